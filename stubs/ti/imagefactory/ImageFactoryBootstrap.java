// Stand-in for the bootstrap of ti.imagefactory, a native Titanium module that is not rebuilt.
package ti.imagefactory;

public class ImageFactoryBootstrap {
}
