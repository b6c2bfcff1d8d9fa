package com.quarovan.cacapital;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt. The encrypted assets are not part of this project, so it holds none
 * and decodes nothing.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
