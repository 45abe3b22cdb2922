/*
 * Read-only window of another ImmutableListBase that shares its backing array: indexes are checked
 * against length, then shifted by offset. For offset 2 and length 3, get(0) reads original index
 * 2, and subList(1, 3) becomes original.subList(3, 5).
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase original;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableListBase original, int offset, int length) {
        super((byte) 1);
        this.original = original;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ImmutableListBase subList(int start, int end) {
        DateUtils2.checkRange(start, end, this.length);
        return this.original.subList(start + this.offset, end + this.offset);
    }

    @Override
    public final Object get(int index) {
        DateUtils2.checkIndex(index, this.length);
        return this.original.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int endOffset() {
        // The end offset is exclusive in the shared array: with original start 0, offset 2 and
        // length 3, it is 5.
        return this.original.startOffset() + this.offset + this.length;
    }

    @Override
    public final int startOffset() {
        return this.original.startOffset() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.original.internalArray();
    }
}
