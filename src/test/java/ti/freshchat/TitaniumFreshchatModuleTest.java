/*
 * Drives the Freshchat module under Robolectric through the same KrollRuntime lookup that require
 * uses in the app's JavaScript. Each test checks the module's effects in three ways: the lines the
 * stub SDK logs under its Freshchat tag, the events the module fires, and the activity it starts.
 * Where the effect travels as a broadcast, the test idles the main looper before checking it.
 */
package ti.freshchat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.freshchat.consumer.sdk.ConversationActivity;
import com.freshchat.consumer.sdk.FreshchatConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollRuntime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TitaniumFreshchatModuleTest {

    /**
     * The Robolectric application; its shadow records the activities started from the app context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private TitaniumFreshchatModule module;

    @Before
    public void requireModule() {
        // This depends on the app's startup having set the runtime and registered a bootstrap
        // under ti.freshchat, because require throws for an unknown id.
        module = (TitaniumFreshchatModule) KrollRuntime.getInstance().require("ti.freshchat");
    }

    /**
     * Pairs arguments as key, value, key, value, so dict("appId", "app", "appKey", "key") gives
     * {appId=app, appKey=key}; an odd count throws on the last key.
     */
    private static KrollDict dict(String... keysAndValues) {
        KrollDict dict = new KrollDict();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            dict.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return dict;
    }

    /**
     * Joins every entry logged under the stub SDK's tag into one string, so a test can search it
     * for an expected substring.
     */
    private static String sdkLog() {
        return ShadowLog.getLogsForTag("Freshchat").toString();
    }

    @Test
    public void identifyUserFiresRestoreIdEventAndSignOutClearsIt() throws Exception {
        List<Object> events = new ArrayList<>();
        module.addEventListener("userRestoreIdReceived", events::add);
        module.initialize(dict("appId", "app", "appKey", "key"));
        // Initializing twice checks that a repeated initialize still yields exactly one event for
        // one identifyUser.
        module.initialize(dict("appId", "app", "appKey", "key"));
        module.identifyUser("user-7");
        // The stub SDK announces the restore ID with a LocalBroadcastManager broadcast, which is
        // delivered on the main looper; without idling, the listener has not run and events stays
        // empty.
        shadowOf(getMainLooper()).idle();

        assertEquals(1, events.size());
        Map<?, ?> event = (Map<?, ?>) events.get(0);
        assertEquals("user-7", event.get("externalID"));
        assertNotNull(module.getRestoreID());
        // The getter must report the same ID the event carried, which the stub SDK makes as a
        // random UUID when none is given.
        assertEquals(module.getRestoreID(), event.get("restoreID"));

        module.signOutUser();
        assertNull(module.getRestoreID());
    }

    @Test
    public void initializeSetsDomainOnlyWhenGiven() {
        module.initialize(dict("appId", "app", "appKey", "key", "domain", "chat.example.org"));
        assertTrue(sdkLog().contains("init appId=app domain=chat.example.org"));

        // Clearing the log keeps the first init line from satisfying the second check.
        ShadowLog.clear();
        module.initialize(dict("appId", "app", "appKey", "key"));
        // The expected domain is read from a fresh config instead of being written out, so the
        // test follows whatever default the config holds.
        String ownDomain = new FreshchatConfig("app", "key").getDomain();
        assertTrue(sdkLog().contains("init appId=app domain=" + ownDomain));
    }

    @Test
    public void signInUserKeepsAbsentFirstNameAndClearsAbsentLastName() throws Exception {
        module.signInUser(dict("firstName", "Ann", "lastName", "Lee", "email", "ann@example.org"));
        module.signInUser(dict("email", "ann@example.com"));
        // The second call gives only an email: the expected log keeps firstName from the first
        // call but shows lastName as null.
        assertTrue(sdkLog().contains("setUser firstName=Ann lastName=null email=ann@example.com"));
    }

    @Test
    public void remainingCallsReachTheSdk() throws Exception {
        module.updateUserProperty("plan", "pro");
        module.trackEvent("opened", null);
        module.registerForPushNotifications("fcm-token");
        module.showConversations();

        String log = sdkLog();
        assertTrue(log.contains("setUserProperty plan=pro"));
        assertTrue(log.contains("trackEvent opened null"));
        assertTrue(log.contains("setPushRegistrationToken fcm-token"));
        // Robolectric does not launch the activity; it records the intent, which is read here.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
    }
}
