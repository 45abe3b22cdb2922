package unnamed;

import java.util.ArrayList;

/** A group of a grouped cache: its key, its values, and its place in the recency list. */
public final class LinkedNode {
    public final CacheKey key;
    public ArrayList values;
    public LinkedNode prev = this;
    public LinkedNode next = this;

    public LinkedNode(CacheKey key) {
        this.key = key;
    }
}
