/* Stand-in module of the com.boxoutthinkers.reqstorageperm Titanium module, with an empty creation hook. */
package com.boxoutthinkers.reqstorageperm;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class TiAndroidRequeststoragepermissionModule extends KrollModule {
    public static void onAppCreate(TiApplication app) {
    }
}
