/*
 * Runs as a Robolectric test but serves as a launcher. It prints the app's name and id, and then
 * requires each id in AlbenexApplicationTest.MODULE_IDS. After that it initializes Freshchat with
 * credentials taken from system properties, identifies the user, and prints both the restore ID
 * event and the value the module reports.
 */
package uk.co.albenex.snagrmobile;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ti.freshchat.TitaniumFreshchatModule;

/** Starts the app and does what its JavaScript does with Freshchat: see the README. */
@RunWith(RobolectricTestRunner.class)
public class StartAlbenex {

    @Test
    public void start() throws Exception {
        ITiAppInfo appInfo = TiApplication.getInstance().getAppInfo();
        System.out.println("Started " + appInfo.getName() + " (" + appInfo.getId() + ")");
        for (String id : AlbenexApplicationTest.MODULE_IDS) {
            KrollRuntime.getInstance().require(id);
            System.out.println("require(\"" + id + "\") resolves");
        }

        TitaniumFreshchatModule freshchat =
                (TitaniumFreshchatModule) KrollRuntime.getInstance().require("ti.freshchat");
        // The listener is added before identifyUser, so it is in place when the broadcast is
        // delivered.
        freshchat.addEventListener("userRestoreIdReceived",
                event -> System.out.println("userRestoreIdReceived " + event));
        KrollDict params = new KrollDict();
        // appId, appKey and externalId are read from -D system properties; any of them that is not
        // set is passed on as null.
        params.put("appId", System.getProperty("appId"));
        params.put("appKey", System.getProperty("appKey"));
        freshchat.initialize(params);
        freshchat.identifyUser(System.getProperty("externalId"));
        // The restore ID event comes through a broadcast on the main looper, so the looper is
        // idled before printing; otherwise the listener has not run yet.
        shadowOf(getMainLooper()).idle();
        System.out.println("restoreID " + freshchat.getRestoreID());
    }
}
