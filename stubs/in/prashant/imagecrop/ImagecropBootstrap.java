// Stand-in for the bootstrap of in.prashant.imagecrop, a native Titanium module that is not rebuilt.
package in.prashant.imagecrop;

public class ImagecropBootstrap {
}
