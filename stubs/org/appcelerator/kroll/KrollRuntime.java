/* Stand-in for the Titanium SDK's Kroll runtime. */
package org.appcelerator.kroll;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class KrollRuntime {

    private static KrollRuntime instance;

    protected final Map<String, Class<? extends KrollExternalModule>> externalModules = new HashMap<>();
    private final Map<String, KrollModule> modules = new HashMap<>();

    /**
     * This stub ignores the context and only stores the runtime; Titanium's init also starts the
     * runtime.
     */
    public static void init(Context context, KrollRuntime runtime) {
        instance = runtime;
    }

    public static KrollRuntime getInstance() {
        return instance;
    }

    /** What require(id) returns in the app's JavaScript: the proxy of that module, made once. */
    public KrollModule require(String id) {
        KrollModule module = modules.get(id);
        if (module == null) {
            Class<? extends KrollExternalModule> bootstrap = externalModules.get(id);
            if (bootstrap == null) {
                throw new IllegalArgumentException("Requested module not found: " + id);
            }
            try {
                module = bootstrap.getDeclaredConstructor().newInstance().createModule();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            modules.put(id, module);
        }
        return module;
    }
}
