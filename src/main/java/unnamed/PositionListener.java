/*
 * Callback for a position result, carrying a validity flag, latitude, longitude and an address
 * string.
 */
package unnamed;

public interface PositionListener {

    void onPositionUpdate(boolean valid, double latitude, double longitude, String address);
}
