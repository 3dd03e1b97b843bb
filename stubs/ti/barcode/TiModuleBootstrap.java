/* Stand-in bootstrap of the ti.barcode Titanium module: creates a plain module proxy. */
package ti.barcode;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

public class TiModuleBootstrap implements KrollExternalModule {
    @Override
    public KrollModule createModule() {
        return new KrollModule();
    }
}
