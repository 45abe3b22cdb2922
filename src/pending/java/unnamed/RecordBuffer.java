/*
 * Holds a factory, a count starting at 0, and two arrays of the same capacity for values and child
 * records, sized once at construction.
 */
package unnamed;

public final class RecordBuffer {
    public int count;
    public final ProtobufFactory factory;
    public final Object[] values;
    public final ChildRecord[] children;

    public RecordBuffer(int capacity, ProtobufFactory protobufFactory) {
        this.factory = protobufFactory;
        this.values = new Object[capacity];
        this.children = new ChildRecord[capacity];
    }
}
