// Stand-in for the bootstrap of ti.goosh, a native Titanium module that is not rebuilt.
package ti.goosh;

public class TiGooshBootstrap {
}
