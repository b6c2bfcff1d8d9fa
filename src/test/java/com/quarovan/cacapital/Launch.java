/*
 * Starts the app the way a device launcher would and lets CaCapitalApplicationTest reuse that
 * launch.
 */
package com.quarovan.cacapital;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric, the Android host, creates the Application that the manifest names;
 * this opens the activity of the package's launch intent and prints what the app handed the host.
 * Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity declares the launcher intent
        // filter, so the component lookup below needs the manifest to have one.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity is whichever class the manifest marks as launcher; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent makes the activity's getIntent() return the launch intent; get()
        // hands back the activity after resume.
        return Robolectric.buildActivity(activity, intent).create().start().resume().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        System.out.println("activity: " + launch().getClass().getName());
        ITiAppInfo info = ((TiApplication) RuntimeEnvironment.getApplication()).getAppInfo();
        System.out.println("app: " + info.getName() + ", " + info.getId() + ", " + info.getVersion()
                + ", " + info.getDeployType());
        // These maps print in insertion order because the stubs keep them in LinkedHashMaps.
        System.out.println("external modules: " + ((V8Runtime) KrollRuntime.instance).externalModules);
        System.out.println("CommonJS modules: " + V8Runtime.commonJsModules);
        KrollModule.customModuleInfos.values().forEach(module -> System.out.println(
                "module info: " + module.id + " " + module.version + " js=" + module.isJSModule));
    }
}
