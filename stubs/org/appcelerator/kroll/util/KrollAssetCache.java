/* Stand-in for the Titanium SDK's asset cache; this stand-in caches nothing. */
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache {

    public static void init(Context context) {
    }
}
