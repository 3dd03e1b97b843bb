/* Stand-in for the Titanium SDK's V8 runtime: it keeps each native module's bootstrap by module id. */
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {

    public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrap) {
        externalModules.put(id, bootstrap);
    }
}
