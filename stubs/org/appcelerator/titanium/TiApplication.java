/* Stand-in for the Titanium SDK's application class, the host runtime that no reachable registry serves. */
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application {

    private static TiApplication instance;

    protected ITiAppInfo appInfo;

    public static TiApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Log.i("TiApplication", "Starting " + appInfo.getName() + " (" + appInfo.getId() + ")");
    }

    public ITiAppInfo getAppInfo() {
        return appInfo;
    }

    // The SDK's own startup work after the app info and the runtime; this stand-in has none.
    public void postAppInfo() {
    }

    public void postOnCreate() {
    }

    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
