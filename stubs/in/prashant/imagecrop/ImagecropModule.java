// Stand-in for the module class of in.prashant.imagecrop, a native Titanium module that is not rebuilt.
package in.prashant.imagecrop;

public class ImagecropModule {
    public static org.appcelerator.titanium.TiApplication app;

    public static void onAppCreate(org.appcelerator.titanium.TiApplication app) {
        ImagecropModule.app = app;
    }
}
