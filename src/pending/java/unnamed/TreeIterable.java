/*
 * Iterable whose iterator type is chosen by the kind that each constructor sets: 0 for a character
 * sequence with a pair function, 1 for a file with bottom-up order, 2 for a seed and next
 * function, 3 for a tree node with a type mapper. source and direction hold the constructor's two
 * inputs for the iterator to read.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class TreeIterable implements TreeSource {
    public final byte kind;
    public final Object source;
    public final Object direction;

    public TreeIterable(SeedFunction getState, NextFunction collectCallback) {
        kind = 2;
        this.source = getState;
        this.direction = collectCallback;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new CharSequenceIterator(this);
            case 1:
                return new FileIterator(this);
            case 2:
                return new MatchIterator(this, (byte) 0);
            default:
                // Kind 3 uses the one-argument MatchIterator constructor, while kind 2 passes kind
                // byte 0.
                return new MatchIterator(this);
        }
    }

    public TreeIterable(CharSequence context, PairFunction comparator) {
        kind = 0;
        this.source = context;
        this.direction = comparator;
    }

    public TreeIterable(TreeNode treeNode, TypeMapper typeMapper) {
        kind = 3;
        this.source = treeNode;
        this.direction = typeMapper;
    }

    public TreeIterable(File file) {
        kind = 1;
        this.source = file;
        // A File source always fixes direction to BOTTOM_UP.
        this.direction = TraversalOrder.BOTTOM_UP;
    }
}
