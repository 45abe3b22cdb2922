/*
 * Fail-fast iterator over NodeMap nodes along one link dimension picked by hash:
 * DateUtils.indexFor(hash) selects the slot used in the table and in each node's children and
 * parents arrays. Construction walks to the first node, nextNode advances with NodeMap.successor,
 * and remove deletes the last returned node through the map. A copy of the map's modCount, taken
 * at construction, is compared before each step.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class HashIterator {
    public final NodeMap map;
    public Node next;
    public Node current;
    public int modCount;
    public final int hash;

    public HashIterator(NodeMap map, int hash) {
        this.map = map;
        this.hash = hash;
        this.modCount = map.modCount;
        // Starts from the bucket for this dimension and follows children links to their end; an
        // empty bucket leaves next null, so hasNext() is false at once.
        Node p = map.table[DateUtils.indexFor(hash)];
        if (p != null) {
            while(true) {
                Node child = p.children[DateUtils.indexFor(hash)];
                if (child == null) {
                    break;
                }

                p = child;
            }
        }

        this.next = p;
        this.current = null;
    }

    public final boolean hasNext() {
        return this.next != null;
    }

    public final Node nextNode() {
        Node e = this.next;
        if (e == null) {
            // Calling past the end goes to Errors.fail instead of returning a node.
            Errors.fail();
            return null;
        }

        if (this.map.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        } else {
            this.current = e;
            this.next = NodeMap.successor(e, this.hash);
            return this.current;
        }
    }

    public Object next() {
        return nextNode();
    }

    public final void remove() {
        // remove() needs a preceding nextNode(); because current is cleared below, a second
        // remove() in a row throws IllegalStateException.
        Node p = this.current;
        if (p == null) {
            throw new IllegalStateException();
        } else if (this.map.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        } else {
            Node predecessor;
            this.map.removeNode(p);
            ++this.modCount;
            this.current = null;
            predecessor = this.next;
            if (predecessor == null) {
                NodeMap.relinkBucket(this.map.table[DateUtils.indexFor(this.hash)], this.hash);
            } else if (predecessor.children[DateUtils.indexFor(this.hash)] != null) {
                NodeMap.relinkBucket(predecessor.children[DateUtils.indexFor(this.hash)], this.hash);
            } else {
                p = predecessor;
                predecessor = predecessor.parents[DateUtils.indexFor(this.hash)];

                while(predecessor != null && p == predecessor.children[DateUtils.indexFor(this.hash)]) {
                    p = predecessor;
                    predecessor = predecessor.parents[DateUtils.indexFor(this.hash)];
                }
            }
        }

    }
}
