/*
 * Callbacks around serializing one record: the before call gets the offset, sid and record, and
 * the after call also gets its size.
 */
package unnamed;

public interface RecordSerializeListener
{

    void afterRecordSerialize( final int offset, final short recordSid,
            final int recordSize, final SerializedRecord record );

    void beforeRecordSerialize( final int offset, final short recordSid,
            final SerializedRecord record );

}
