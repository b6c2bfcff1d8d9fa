// Stand-in for the bootstrap of ti.playservices, a native Titanium module that is not rebuilt.
package ti.playservices;

public class PlayServicesBootstrap {
}
