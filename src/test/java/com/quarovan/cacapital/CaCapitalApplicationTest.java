/*
 * Checks, under Robolectric, what CaCapitalApplication hands the stubbed Titanium host at startup,
 * and that startup stops when one of the module classes it loads by name is absent. The first test
 * launches the launcher activity through Launch.launch and reads back the static registries the
 * stubs fill. The second ties the app id to the package and to the C2D permissions it declares.
 * The third reloads the app's own classes through withoutClass, hiding one class per case.
 */
package com.quarovan.cacapital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CaCapitalApplicationTest {

    @Test
    public void startOpensTheActivityAndHandsTheHostEveryModule() throws Exception {
        assertTrue(Launch.launch() instanceof CaCapitalActivity);
        CaCapitalApplication app = (CaCapitalApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getAppInfo() instanceof CaCapitalAppInfo);
        assertTrue(KrollAssetHelper.assetCrypt instanceof AssetCryptImpl);

        // The order matters: the stubs keep both registries in LinkedHashMaps, so comparing key
        // lists checks the order in which the app registered the modules, not just which modules
        // it registered.
        List<String> ids = Arrays.asList("ti.map", "ti.goosh", "ti.imagefactory", "av.imageview", "hyperloop",
                "in.prashant.imagecrop", "ti.playservices");
        V8Runtime runtime = (V8Runtime) KrollRuntime.instance;
        assertEquals(ids, new ArrayList<>(runtime.externalModules.keySet()));
        // Each bootstrap must sit in its module's package and end in Bootstrap; for ti.map,
        // ti.map.MapBootstrap passes, while a class from another module's package would fail, with
        // the class name as the message.
        runtime.externalModules.forEach((name, bootstrap) -> assertTrue(bootstrap.getName(),
                bootstrap.getName().startsWith(name + ".") && bootstrap.getName().endsWith("Bootstrap")));
        assertEquals(ti.playservices.CommonJsSourceProvider.class, V8Runtime.commonJsModules.get("ti.playservices"));
        assertEquals(ids, new ArrayList<>(KrollModule.customModuleInfos.keySet()));
        // Only ti.playservices may be flagged as a JavaScript module: the id is the failure
        // message, and the expected value is true for it and false for the other six.
        KrollModule.customModuleInfos.forEach((id, info) ->
                assertEquals(id, id.equals("ti.playservices"), info.isJSModule));
        // assertSame rather than assertEquals: the onAppCreate hooks must receive the very
        // Application instance that Robolectric created.
        assertSame(app, av.imageview.ImageViewModule.app);
        assertSame(app, in.prashant.imagecrop.ImagecropModule.app);
    }

    @Test
    public void appIdIsThePackageThatDeclaresTheC2dPermission() throws Exception {
        CaCapitalApplication app = (CaCapitalApplication) RuntimeEnvironment.getApplication();
        // The id comes from CaCapitalAppInfo and must equal the running package name.
        String id = app.getAppInfo().getId();
        assertEquals(app.getPackageName(), id);
        PermissionInfo[] declared =
                app.getPackageManager().getPackageInfo(id, PackageManager.GET_PERMISSIONS).permissions;
        // Both generated permission constants, the app's own and the one for
        // ti.modules.titanium.ui, must sit under the app id and be declared by the package, so a
        // wrong prefix in either fails here.
        for (String permission : new String[] {Manifest.permission.C2D_MESSAGE,
                ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE}) {
            assertTrue(permission, permission.startsWith(id + "."));
            assertTrue(permission, Arrays.stream(declared).anyMatch(p -> p.name.equals(permission)));
        }
    }

    @Test
    public void missingModuleAbortsStartupWithItsLogLine() throws Exception {
        // Each case names the class to hide and the log message expected last; the three cases
        // cover an external module bootstrap, a CommonJS source provider and a module's
        // onAppCreate hook.
        String[][] cases = {
            {"hyperloop.HyperloopBootstrap", "Failed to add external module: hyperloop.HyperloopBootstrap"},
            {"ti.playservices.CommonJsSourceProvider",
                    "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider"},
            {"in.prashant.imagecrop.ImagecropModule", "Error invoking: in.prashant.imagecrop.ImagecropModule.onAppCreate()"},
        };
        for (String[] missing : cases) {
            // Each case gets a fresh loader, so the app's com.quarovan classes are defined anew;
            // the result is cast only to Application because this CaCapitalApplication is a
            // different Class from the one the test code sees.
            Application app = (Application) withoutClass(missing[0])
                    .loadClass(CaCapitalApplication.class.getName()).getConstructor().newInstance();
            // Startup must fail with a RuntimeException wrapping the loader's
            // ClassNotFoundException rather than log the error and carry on.
            RuntimeException aborted = assertThrows(RuntimeException.class, app::onCreate);
            assertTrue(aborted.getCause() instanceof ClassNotFoundException);
            // Only the newest line for the tag is compared, so lines logged earlier in this run or
            // in earlier cases do not matter.
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CaCapitalApplication");
            assertEquals(missing[1], logs.get(logs.size() - 1).msg);
        }
    }

    /** Loads the app's own classes anew, so that their Class.forName calls cannot find {@code missing}. */
    private ClassLoader withoutClass(String missing) {
        // The loader is child-first for the app's package: its classes are defined here, so
        // Class.forName calls inside them, which use the caller's loader, come back to this method
        // and meet the hidden name.
        return new ClassLoader(getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // The name is checked before any delegation, so it stays hidden even though the
                // parent could load it.
                if (name.equals(missing)) {
                    throw new ClassNotFoundException(name);
                }
                if (!name.startsWith("com.quarovan.")) {
                    // Everything outside com.quarovan, including the SDK stubs and the Android
                    // classes, comes from the parent, so those types stay shared with the test.
                    return super.loadClass(name, resolve);
                }
                // The bytes come from the parent's class-file resource, so the code is the same
                // but the Class is separate from the parent's copy.
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    byte[] bytes = in.readAllBytes();
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    // A read failure surfaces as ClassNotFoundException with the IOException as
                    // its cause, since that is the only checked exception loadClass may throw.
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
    }
}
