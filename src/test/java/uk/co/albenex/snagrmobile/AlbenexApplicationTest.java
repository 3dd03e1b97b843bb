/*
 * Checks that Robolectric starts the app as AlbenexApplication, that TiApplication's static
 * instance is that same object with the app's id, and that each listed module id resolves through
 * KrollRuntime and has module info registered.
 */
package uk.co.albenex.snagrmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ti.freshchat.TitaniumFreshchatModule;

@RunWith(RobolectricTestRunner.class)
public class AlbenexApplicationTest {

    /**
     * These are the ids the app's JavaScript can require, and StartAlbenex reuses this list, so
     * any id added here must also be registered at startup.
     */
    static final String[] MODULE_IDS = {"ti.paint", "ti.imagefactory", "dk.napp.downloadmanager",
            "fh.imagefactory", "com.boxoutthinkers.reqstorageperm", "ti.barcode", "ti.identity",
            "appcelerator.encrypteddatabase", "ti.compression", "ti.freshchat"};

    @Test
    public void startsWithEveryModuleRegistered() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AlbenexApplication);
        // TiApplication.onCreate stores the instance, so this also proves onCreate ran on the app.
        assertSame(RuntimeEnvironment.getApplication(), TiApplication.getInstance());
        assertEquals("uk.co.albenex.snagrmobile", TiApplication.getInstance().getAppInfo().getId());
        for (String id : MODULE_IDS) {
            // The id serves as the failure message, which names the module that did not resolve.
            assertNotNull(id, KrollRuntime.getInstance().require(id));
            assertNotNull(id, KrollModule.getCustomModuleInfo(id));
        }
        assertTrue(KrollRuntime.getInstance().require("ti.freshchat") instanceof TitaniumFreshchatModule);
        assertEquals("1.1.1", KrollModule.getCustomModuleInfo("ti.freshchat").getVersion());
    }
}
