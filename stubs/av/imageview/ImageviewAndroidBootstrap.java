// Stand-in for the bootstrap of av.imageview, a native Titanium module that is not rebuilt.
package av.imageview;

public class ImageviewAndroidBootstrap {
}
