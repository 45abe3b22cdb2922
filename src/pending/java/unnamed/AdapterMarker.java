/*
 * Marker interface declaring nothing beyond what BaseMarker already has.
 */
package unnamed;

public interface AdapterMarker extends BaseMarker {
}
