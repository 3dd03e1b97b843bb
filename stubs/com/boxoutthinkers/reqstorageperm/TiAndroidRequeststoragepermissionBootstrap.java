/* Stand-in bootstrap of the com.boxoutthinkers.reqstorageperm Titanium module: creates its module proxy. */
package com.boxoutthinkers.reqstorageperm;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

public class TiAndroidRequeststoragepermissionBootstrap implements KrollExternalModule {
    @Override
    public KrollModule createModule() {
        return new TiAndroidRequeststoragepermissionModule();
    }
}
