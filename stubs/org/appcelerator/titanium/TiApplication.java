// Stand-in for the Titanium SDK's TiApplication, the base of CaCapitalApplication.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application {
    protected ITiAppInfo appInfo;

    public ITiAppInfo getAppInfo() {
        return appInfo;
    }

    // Both hooks hand on to the V8 engine, which is not rebuilt, so here they do nothing.
    protected void postAppInfo() {
    }

    protected void postOnCreate() {
    }

    public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
