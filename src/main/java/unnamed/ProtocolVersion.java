package unnamed;

/** A version of a metadata or message format; CURRENT is the one this build writes. */
public final class ProtocolVersion {
    public static final ProtocolVersion CURRENT = new ProtocolVersion(1, 0);

    public final int major;
    public final int minor;

    public ProtocolVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
