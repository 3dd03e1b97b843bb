/* Stand-in bootstrap of the dk.napp.downloadmanager Titanium module: creates a plain module proxy. */
package dk.napp.downloadmanager;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

public class DownloadmanagerBootstrap implements KrollExternalModule {
    @Override
    public KrollModule createModule() {
        return new KrollModule();
    }
}
