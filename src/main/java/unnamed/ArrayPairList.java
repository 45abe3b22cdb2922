/*
 * Keeps two parallel lists, intArrays and names, that add fills together, so index i of each list
 * belongs to the same pair.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayPairList {
    public final ArrayList intArrays;
    public final ArrayList names;

    /**
     * Every kind yields two empty lists; kind 2 only starts them with zero capacity, which changes
     * nothing a caller can see.
     */
    public ArrayPairList(byte kind) {
        switch (kind) {
            case 1:
                this.intArrays = new ArrayList();
                this.names = new ArrayList();
                return;
            case 2:
                this.intArrays = new ArrayList(0);
                this.names = new ArrayList(0);
                return;
            default:
                this.intArrays = new ArrayList();
                this.names = new ArrayList();
                return;
        }
    }

    public final void add(int[] values, String name) {
        this.intArrays.add(values);
        this.names.add(name);
    }
}
