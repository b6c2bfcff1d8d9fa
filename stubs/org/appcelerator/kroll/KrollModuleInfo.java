// Stand-in for the Titanium SDK's KrollModuleInfo: it keeps the values that are read back.
package org.appcelerator.kroll;

public class KrollModuleInfo {
    public final String id;
    public final String version;
    public boolean isJSModule;

    /**
     * Only id and version are kept; the SDK keeps every argument.
     */
    public KrollModuleInfo(String name, String id, String guid, String version, String description,
            String author, String license, String copyright) {
        this.id = id;
        this.version = version;
    }

    public void setIsJSModule(boolean isJSModule) {
        this.isJSModule = isJSModule;
    }
}
