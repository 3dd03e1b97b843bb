/* Stand-in bootstrap of the ti.imagefactory Titanium module: creates a plain module proxy. */
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

public class ImageFactoryBootstrap implements KrollExternalModule {
    @Override
    public KrollModule createModule() {
        return new KrollModule();
    }
}
