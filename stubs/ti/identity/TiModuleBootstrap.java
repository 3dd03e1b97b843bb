/* Stand-in bootstrap of the ti.identity Titanium module: creates a plain module proxy. */
package ti.identity;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

public class TiModuleBootstrap implements KrollExternalModule {
    @Override
    public KrollModule createModule() {
        return new KrollModule();
    }
}
