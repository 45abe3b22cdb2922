/*
 * Mutable record of nullable boxed fields; only index, starting at -1, and offset, starting at 0,
 * are primitives.
 */
package unnamed;

public final class TimeRange {
    public String label;
    public Long startTime;
    public Long endTime;
    public Long duration;
    public Double minValue, maxValue;
    public Integer count;
    public Long timestamp;
    public Long personalId, tagId;
    public Integer tagType;
    public int index = -1, offset = 0;
}
