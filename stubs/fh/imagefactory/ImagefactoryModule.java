/* Stand-in module of the fh.imagefactory Titanium module, with an empty creation hook. */
package fh.imagefactory;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class ImagefactoryModule extends KrollModule {
    public static void onAppCreate(TiApplication app) {
    }
}
