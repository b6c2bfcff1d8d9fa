// Stand-in for the bootstrap of hyperloop, a native Titanium module that is not rebuilt.
package hyperloop;

public class HyperloopBootstrap {
}
