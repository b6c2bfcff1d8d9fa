/*
 * Supplies fixed application metadata to the Titanium framework. Every getter returns a constant,
 * so the values never change at run time, and the constructor keeps nothing from the application
 * it is given.
 */
package com.quarovan.cacapital;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Provides application-specific metadata.
 */
public final class CaCapitalAppInfo implements ITiAppInfo {

    private static final String LCAT = "AppInfo";

    /**
     * The application argument is not stored. CaCapitalApplication.onCreate creates this object
     * and assigns it to appInfo before it calls postAppInfo.
     */
    public CaCapitalAppInfo(TiApplication app) {
    }

    @Override
    public String getDeployType() {
        return "production";
    }

    @Override
    public String getId() {
        return "com.quarovan.cacapital";
    }

    @Override
    public String getName() {
        return "CA Capital";
    }

    @Override
    public String getVersion() {
        return "1.4.2";
    }

    @Override
    public String getPublisher() {
        return "not specified";
    }

    @Override
    public String getUrl() {
        return "not specified";
    }

    @Override
    public String getCopyright() {
        return "not specified";
    }

    @Override
    public String getDescription() {
        return "not specified";
    }

    @Override
    public String getIcon() {
        return "appicon.png";
    }

    @Override
    public boolean isAnalyticsEnabled() {
        // Returns a constant false, so this object never reports analytics as enabled.
        return false;
    }

    @Override
    public String getGUID() {
        return "APP_GUID_PLACEHOLDER";
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public String getBuildType() {
        return "";
    }
}
