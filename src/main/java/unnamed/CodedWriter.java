package unnamed;

/** Writes a protocol buffer message field by field. */
public interface CodedWriter {
    void writeTag(int fieldNumber, int wireType);
}
