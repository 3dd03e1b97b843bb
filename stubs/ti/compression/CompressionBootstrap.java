/* Stand-in bootstrap of the ti.compression Titanium module: creates a plain module proxy. */
package ti.compression;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

public class CompressionBootstrap implements KrollExternalModule {
    @Override
    public KrollModule createModule() {
        return new KrollModule();
    }
}
