/* Stand-in bootstrap of the appcelerator.encrypteddatabase Titanium module: creates a plain module proxy. */
package appcelerator.encrypteddatabase;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

public class TiModuleBootstrap implements KrollExternalModule {
    @Override
    public KrollModule createModule() {
        return new KrollModule();
    }
}
