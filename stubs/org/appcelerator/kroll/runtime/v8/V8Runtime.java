// Stand-in for the Titanium SDK's V8Runtime: it records the modules handed to the V8 engine,
// which is not rebuilt.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public class V8Runtime extends KrollRuntime {
    public static final Map<String, Class<?>> commonJsModules = new LinkedHashMap<>();
    public final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

    /**
     * Takes any class, where the SDK requires a KrollExternalModule subclass.
     */
    public void addExternalModule(String name, Class<?> bootstrap) {
        externalModules.put(name, bootstrap);
    }

    public static void addExternalCommonJsModule(String name, Class<?> sourceProvider) {
        commonJsModules.put(name, sourceProvider);
    }
}
