/*
 * Tracks, for one stream id, a running total and its acknowledged part, with the unacknowledged
 * amount as their difference. getUnacknowledged and toString lock the counter. update takes the
 * same lock, adds non-negative deltas and requires acknowledged to stay at or below total.
 */
package unnamed;

public final class WindowCounter {
    public final int streamId;

    public long total;

    public long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    /**
     * Adds the deltas to the counter. Bit 1 of {@code flags} makes deltaTotal 0, bit 2 makes deltaAck 0.
     */
    public static void update(WindowCounter windowCounter, long deltaTotal, long deltaAck, int flags) {
        // For example, with total 10 and acknowledged 4, update(c, 5, 3, 0) gives 15 and 7,
        // leaving 8 unacknowledged; with flags 1, only the 3 is added.
        if ((flags & 1) != 0) {
            deltaTotal = 0;
        }
        if ((flags & 2) != 0) {
            deltaAck = 0;
        }

        synchronized (windowCounter) {
            if (deltaTotal < 0) {
                throw new IllegalStateException("Check failed.");
            }
            if (deltaAck < 0) {
                throw new IllegalStateException("Check failed.");
            }

            windowCounter.total += deltaTotal;
            windowCounter.acknowledged += deltaAck;

            if (windowCounter.acknowledged > windowCounter.total) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    @Override
    public final synchronized String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + this.getUnacknowledged() + ")";
    }
}
