// Stand-in for the module class of av.imageview, a native Titanium module that is not rebuilt.
package av.imageview;

public class ImageViewModule {
    public static org.appcelerator.titanium.TiApplication app;

    public static void onAppCreate(org.appcelerator.titanium.TiApplication app) {
        ImageViewModule.app = app;
    }
}
