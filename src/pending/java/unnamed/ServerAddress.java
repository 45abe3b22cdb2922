/*
 * Host and port value, compared by both fields, with the host canonicalized by HostUtils and port
 * -1 meaning the default 443.
 */
package unnamed;

public final class ServerAddress {
    public final String host;
    public final int port;

    public ServerAddress(String host, int port) {
        String canonicalHost = HostUtils.canonicalize(host);
        // A null canonical form means the host was rejected; the error is logged and construction
        // fails.
        if (canonicalHost == null) {
            Logger3.logError("unexpected hostname: ".concat(host));
            throw null;
        }

        this.host = canonicalHost;
        if (port == -1) {
            port = 443;
        } else if (1 > port || port >= 65536) {
            Logger3.logError(HashCombiner.formatWithPrefix(port, "unexpected port: "));
            throw null;
        }

        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ServerAddress) {
            ServerAddress that = (ServerAddress) other;
            if (that.host.equals(this.host) && that.port == this.port) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        int localPort = this.port;
        String localHost = this.host;
        // Port 443 is left out: ("example", 443) prints as example, and ("example", 8080) prints
        // as example:8080.
        return localPort == 443 ? localHost : localHost + ':' + localPort;
    }
}
