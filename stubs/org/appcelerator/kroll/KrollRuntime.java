// Stand-in for the Titanium SDK's KrollRuntime: it keeps the running runtime.
package org.appcelerator.kroll;

import android.content.Context;

public class KrollRuntime {
    public static KrollRuntime instance;

    /**
     * The context is ignored here, unlike in the SDK.
     */
    public static void init(Context context, KrollRuntime runtime) {
        instance = runtime;
    }
}
