/* Stand-in bootstrap of the fh.imagefactory Titanium module: creates its module proxy. */
package fh.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

public class ImagefactoryBootstrap implements KrollExternalModule {
    @Override
    public KrollModule createModule() {
        return new ImagefactoryModule();
    }
}
