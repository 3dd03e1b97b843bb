package uk.co.albenex.snagrmobile;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The asset decryption hook. This build encrypts no asset, so it decodes nothing: null tells the
 * runtime to read the asset as it is.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

    @Override
    public String readAsset(String path) {
        return null;
    }
}
