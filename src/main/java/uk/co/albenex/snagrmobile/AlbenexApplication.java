/*
 * Starts the Titanium application process. Before the base start-up runs, it installs the app
 * info, the asset decryptor and the asset cache. It then builds a V8 runtime, registers a
 * bootstrap class for each native extension by module id, and initialises the Kroll runtime with
 * it. After the runtime is up, it posts app info and the post-create step, then records metadata
 * for each extension, calling the static onAppCreate hook of two extensions along the way. A
 * bootstrap or hook that fails to resolve or throws ends start-up with a RuntimeException, so a
 * missing extension makes the app fail at launch.
 */
package uk.co.albenex.snagrmobile;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Final subclass of the Titanium application base. All customisation sits in onCreate and an empty
 * verifyCustomModules.
 */
public final class AlbenexApplication extends TiApplication {

    private static final String TAG = "AlbenexApplication";

    /**
     * The order of steps matters: base set-up, then runtime creation, then module registration,
     * then Kroll init, then post hooks, then module metadata.
     */
    @Override
    public void onCreate() {
        // appInfo is inherited from TiApplication. It is assigned before super.onCreate(), so it
        // is already in place when the base start-up runs.
        appInfo = new AlbenexAppInfo(this);
        // The decryptor is registered before the asset cache is initialised and before
        // super.onCreate(). Keep any new asset-reading step after these two lines.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        KrollAssetCache.init(this);
        super.onCreate();

        // A fresh runtime that collects every external module before it is handed to
        // KrollRuntime.init below.
        V8Runtime v8Runtime = new V8Runtime();

        // Each block resolves a bootstrap class by its full name and casts it unchecked to
        // Class<KrollExternalModule>. Any Throwable is logged and rethrown. For example, a
        // RuntimeException propagates unchanged, while a ClassNotFoundException or an Error is
        // wrapped in a new RuntimeException. The first failure therefore stops start-up and skips
        // every later module.
        try {
            v8Runtime.addExternalModule("ti.paint", (Class<KrollExternalModule>) Class.forName("ti.paint.PaintBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.paint.PaintBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        try {
            v8Runtime.addExternalModule("ti.imagefactory", (Class<KrollExternalModule>) Class.forName("ti.imagefactory.ImageFactoryBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.imagefactory.ImageFactoryBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        try {
            v8Runtime.addExternalModule("dk.napp.downloadmanager", (Class<KrollExternalModule>) Class.forName("dk.napp.downloadmanager.DownloadmanagerBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: dk.napp.downloadmanager.DownloadmanagerBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        try {
            v8Runtime.addExternalModule("fh.imagefactory", (Class<KrollExternalModule>) Class.forName("fh.imagefactory.ImagefactoryBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: fh.imagefactory.ImagefactoryBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        try {
            v8Runtime.addExternalModule("com.boxoutthinkers.reqstorageperm", (Class<KrollExternalModule>) Class.forName("com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        try {
            v8Runtime.addExternalModule("ti.barcode", (Class<KrollExternalModule>) Class.forName("ti.barcode.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.barcode.TiModuleBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        try {
            v8Runtime.addExternalModule("ti.identity", (Class<KrollExternalModule>) Class.forName("ti.identity.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.identity.TiModuleBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        try {
            v8Runtime.addExternalModule("appcelerator.encrypteddatabase", (Class<KrollExternalModule>) Class.forName("appcelerator.encrypteddatabase.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: appcelerator.encrypteddatabase.TiModuleBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        try {
            v8Runtime.addExternalModule("ti.compression", (Class<KrollExternalModule>) Class.forName("ti.compression.CompressionBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.compression.CompressionBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        try {
            v8Runtime.addExternalModule("ti.freshchat", (Class<KrollExternalModule>) Class.forName("ti.freshchat.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.freshchat.TiModuleBootstrap");
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }

        // Runs only after all ten external modules are registered. A module added after this line
        // would not be part of this runtime.
        KrollRuntime.init(this, v8Runtime);

        // Posted only once the runtime exists, with app info first and then the post-create step.
        postAppInfo();
        postOnCreate();

        KrollModule.addCustomModuleInfo(new KrollModuleInfo("paint", "ti.paint", "de06ebe1-4ab9-44da-85e4-7409b24190eb", "4.0.0", "Provides a paint surface user interface view.", "Alex Carter", "Appcelerator Commercial License", "Copyright (c) 2010-2017 by Axway, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory", "Sam Porter", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("downloadmanager", "dk.napp.downloadmanager", "df317329-bceb-4caf-a059-74095ec13289", "2.0.0", "downloadmanager", "Chris Holm", "MIT", "Copyright (c) 2014 by Napp ApS"));
        // Calls a static onAppCreate(TiApplication) by reflection, which is why the receiver is
        // null. An exception thrown inside the hook arrives as InvocationTargetException and is
        // unwrapped to its cause. For example, an IllegalStateException from the hook is rethrown
        // as is, while a NoSuchMethodException for a missing hook is wrapped in a
        // RuntimeException.
        try {
            Class.forName("fh.imagefactory.ImagefactoryModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: fh.imagefactory.ImagefactoryModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        // This extension's metadata is recorded only after its onAppCreate hook has returned. If
        // the hook throws, this line is never reached.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("fhimagefactory", "fh.imagefactory", "eea6f1c5-368d-4684-978a-22209612e983", "3.0.1", "fhimagefactory", "Robin Vale", "Specify your license", "Freshheads"));
        // Same reflective pattern as the hook above, including the InvocationTargetException
        // unwrapping. A failure here also skips the metadata for this and all following modules.
        try {
            Class.forName("com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti-android-requeststoragepermission", "com.boxoutthinkers.reqstorageperm", "ce7a80a6-c6c4-47c4-bc5a-9057dc4bfa35", "1.0.0", "ti-android-requeststoragepermission", "Jamie Park", "MIT License", "2015 BOXOUT THINKERS"));
        // The remaining extensions have no onAppCreate hook call, so only their metadata is
        // recorded.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "6.0.1", "Lets you process 1D/2D barcodes.", "Taylor Reed & Sam Porter", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-identity", "ti.identity", "c3d987a8-8bd4-42cd-a3e4-2a75952d1ea0", "3.1.0", "titanium-identity", "Morgan Lee", "Specify your license", "Copyright (c) 2017 by Your Company"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("encrypteddatabase", "appcelerator.encrypteddatabase", "d1b3740c-ec53-45c6-8454-8748f91da6ad", "4.0.0", "Provides transparent, secure 256-bit AES encryption of SQLite database files.", "Casey Brook", "Appcelerator Commercial License", "Copyright (c) 2013-2019 by Axway, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("compression", "ti.compression", "c129f5f7-ace8-4cca-be47-b226f8b29f78", "4.0.0", "Lets you zip and unzip files.", "Casey Brook", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-freshchat", "ti.freshchat", "3ff52391-b61c-4b8f-859c-e44bff8dbac1", "1.1.1", "titanium-freshchat", "Morgan Lee", "MIT", "Copyright (c) 2022 by Morgan Lee"));
    }

    /**
     * The body is empty, so this override performs no check of the custom modules for the given
     * root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity tiRootActivity) {
    }
}
