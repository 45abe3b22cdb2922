/*
 * Reads two ByteStrings as one without copying them. The length and depth are fixed at
 * construction, byteAt sends an index to the side that holds it, and copyTo writes left and then
 * right into one array. leafByteCounts supplies the least lengths that the balance check compares
 * against.
 */
package unnamed;

import java.util.ArrayList;

/** Two [ByteString]s read as one, [left] first. */
public final class RopeNode extends ByteString {
    /** The least length a balanced rope of each depth has (Fibonacci numbers), ending with Integer.MAX_VALUE. */
    public static final int[] leafByteCounts;

    static {
        ArrayList<Integer> counts = new ArrayList<>();
        int a = 1, b = 1;
        counts.add(a);
        // The loop stops once a+b passes the int range and wraps negative, so the table holds
        // every Fibonacci value that fits: 1, 1, 2, 3, 5 and on.
        while (b > 0) {
            counts.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        counts.add(Integer.MAX_VALUE);
        leafByteCounts = new int[counts.size()];
        for (int i = 0; i < leafByteCounts.length; i++) leafByteCounts[i] = counts.get(i);
    }

    public final ByteString left;
    public final ByteString right;
    public final int totalLength;
    private final int treeDepth;

    public RopeNode(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(left.depth(), right.depth()) + 1;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public int depth() {
        return treeDepth;
    }

    @Override
    public boolean isBalanced() {
        // A node of depth d is balanced when its length is at least entry d. For example, depth 3
        // needs 3 bytes, from the entries 1, 1, 2, 3.
        return totalLength >= leafByteCounts[treeDepth];
    }

    @Override
    public byte byteAt(int index) {
        int leftLength = left.size();
        // With a 3-byte left side, index 5 reads right.byteAt(2).
        return index < leftLength ? left.byteAt(index) : right.byteAt(index - leftLength);
    }

    @Override
    public void copyTo(byte[] target, int offset) {
        left.copyTo(target, offset);
        right.copyTo(target, offset + left.size());
    }
}
