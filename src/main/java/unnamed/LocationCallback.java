package unnamed;

/** Told the device's position when it is known: latitude, longitude and whether one was found. */
public interface LocationCallback {
    void updateLocation(double lat, double lon, boolean hasLocation);
}
