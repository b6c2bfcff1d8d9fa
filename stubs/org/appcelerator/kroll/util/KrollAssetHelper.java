// Stand-in for the Titanium SDK's KrollAssetHelper: it keeps the installed asset crypt.
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
    public static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt crypt) {
        assetCrypt = crypt;
    }

    public interface AssetCrypt {
    }
}
