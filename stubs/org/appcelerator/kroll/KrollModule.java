/* Stand-in for the Titanium SDK's module proxy: events reach the listeners that JavaScript added. */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Unlike the SDK's KrollModule, which extends KrollProxy, this stub stands alone and calls Java
 * listeners directly.
 */
public class KrollModule {

    private static final Map<String, KrollModuleInfo> customModuleInfos = new HashMap<>();

    private final Map<String, List<Consumer<Object>>> listeners = new HashMap<>();

    public static void addCustomModuleInfo(KrollModuleInfo info) {
        customModuleInfos.put(info.getId(), info);
    }

    public static KrollModuleInfo getCustomModuleInfo(String id) {
        return customModuleInfos.get(id);
    }

    public void addEventListener(String event, Consumer<Object> listener) {
        listeners.computeIfAbsent(event, e -> new ArrayList<>()).add(listener);
    }

    public void fireEvent(String event, Object data) {
        for (Consumer<Object> listener : listeners.getOrDefault(event, List.of())) {
            listener.accept(data);
        }
    }
}
