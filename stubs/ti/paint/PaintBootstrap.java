/* Stand-in bootstrap of the ti.paint Titanium module: creates a plain module proxy. */
package ti.paint;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

public class PaintBootstrap implements KrollExternalModule {
    @Override
    public KrollModule createModule() {
        return new KrollModule();
    }
}
