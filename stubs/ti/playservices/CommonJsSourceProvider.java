// Stand-in for the JavaScript source provider of ti.playservices, a native Titanium module that is not rebuilt.
package ti.playservices;

public class CommonJsSourceProvider {
}
