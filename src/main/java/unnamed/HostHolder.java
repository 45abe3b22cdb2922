/*
 * Holds one ActivityHost, set at construction and returned by getHost.
 */
package unnamed;

public final class HostHolder extends ContextUtils {
    public final ActivityHost host;

    public HostHolder(ActivityHost activityHost) {
        this.host = activityHost;
    }

    public ActivityHost getHost() {
        return host;
    }
}
