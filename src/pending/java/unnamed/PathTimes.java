/*
 * Computes latest and earliest times over a graph of PathSegments and Vertexes by recursion,
 * starting from a time j. Each call returns j at a TerminalVertex. Otherwise it follows every
 * listed segment whose vertex differs, adding that segment's length to j.
 */
package unnamed;

import java.util.ArrayList;

public final class PathTimes {
    public Vertex root;
    public ArrayList items;

    /**
     * Takes the minimum over the linked segments. When segment is its vertex's outSegment, it also
     * steps back across the vertex by getDelay() into inSegment. For example, j = 20 and a delay
     * of 5 give a time of 15, which is compared with inSegment's result and with 15 minus
     * inSegment's length.
     */
    public static long latestTime(PathSegment segment, long j) {
        Vertex vertex = segment.vertex;
        ArrayList items = segment.items;
        if (vertex instanceof TerminalVertex) {
            return j;
        }
        int size = items.size();
        long latest = j;
        for (int i = 0; i < size; i++) {
            Object listIteratorGetters = items.get(i);
            if (listIteratorGetters instanceof PathSegment) {
                PathSegment otherSegment = (PathSegment) listIteratorGetters;
                if (otherSegment.vertex != vertex) {
                    latest = Math.min(latest, latestTime(otherSegment, otherSegment.length + j));
                }
            }
        }
        PathSegment outSegment = vertex.outSegment;
        PathSegment inSegment = vertex.inSegment;
        if (segment == outSegment) {
            long time = j - vertex.getDelay();
            latest = Math.min(Math.min(latest, latestTime(inSegment, time)), time - inSegment.length);
        }
        return latest;
    }

    /**
     * Works like latestTime but takes the maximum, stepping forward by getDelay() from inSegment
     * into outSegment.
     */
    public static long earliestTime(PathSegment segment, long j) {
        Vertex vertex = segment.vertex;
        ArrayList items = segment.items;
        if (vertex instanceof TerminalVertex) {
            return j;
        }
        int size = items.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            Object listItem = items.get(i);
            if (listItem instanceof PathSegment) {
                PathSegment other = (PathSegment) listItem;
                if (other.vertex != vertex) {
                    j2 = Math.max(j2, earliestTime(other, other.length + j));
                }
            }
        }
        PathSegment inSegmentV = vertex.inSegment;
        PathSegment outSegmentV = vertex.outSegment;
        if (segment == inSegmentV) {
            long time = vertex.getDelay() + j;
            j2 = Math.max(Math.max(j2, earliestTime(outSegmentV, time)), time - outSegmentV.length);
        }
        return j2;
    }
}
