package uk.co.albenex.snagrmobile;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/** The app's identity, as the Titanium runtime reads it at startup. */
public final class AlbenexAppInfo implements ITiAppInfo {

    public AlbenexAppInfo(TiApplication app) {
    }

    @Override
    public String getId() {
        return "uk.co.albenex.snagrmobile";
    }

    @Override
    public String getName() {
        return "Albenex";
    }
}
