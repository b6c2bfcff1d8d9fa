// Stand-in for the bootstrap of ti.map, a native Titanium module that is not rebuilt.
package ti.map;

public class MapBootstrap {
}
