/*
 * Value record that ties a tag id to an object id and a type code along with a timestamp. Two
 * records are equal, and hash the same, when all four fields match.
 */
package unnamed;

public final class TaggedRecord {
    public Long idTag;
    public Long idObjectTag;
    public Integer typeTagObjectCode;

    public long dateAddTagged;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TaggedRecord) {
            TaggedRecord taggedRecord = (TaggedRecord) obj;
            // idTag, idObjectTag and typeTagObjectCode are dereferenced directly, so they must be
            // non-null on this record before equals is called. Null fields on the other record
            // simply make the result false.
            if (this.idTag.equals(taggedRecord.idTag) && this.idObjectTag.equals(taggedRecord.idObjectTag) && this.typeTagObjectCode.equals(taggedRecord.typeTagObjectCode) && this.dateAddTagged == taggedRecord.dateAddTagged) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.idTag.hashCode();
        // Folds the field hashes in the same order as equals, multiplying by 31 at each step:
        // ((idTag * 31 + idObjectTag) * 31 + typeTagObjectCode) * 31 + dateAddTagged.
        int iHashCode2 = this.typeTagObjectCode.hashCode() + ((this.idObjectTag.hashCode() + (iHashCode * 31)) * 31);
        return Long.hashCode(this.dateAddTagged) + (iHashCode2 * 31);
    }

    @Override
    public final String toString() {
        Long l = this.idTag;
        Long l2 = this.idObjectTag;
        Integer num = this.typeTagObjectCode;
        long j = this.dateAddTagged;
        StringBuilder sb = new StringBuilder("Tagged(idTag=");
        sb.append(l);
        sb.append(", idObjectTag=");
        sb.append(l2);
        sb.append(", typeTagObjectCode=");
        sb.append(num);
        sb.append(", dateAddTagged=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
