package unnamed;

import java.util.Arrays;
import java.util.Date;

public class TimestampedRecord {

   public final Owner owner;
   public final RecordType type;
   public final Date timestamp;

   public TimestampedRecord(final Owner owner, final RecordType type, final Date timestamp) {
      super();
      this.owner = owner;
      this.type = type;
      this.timestamp = ChannelFactory.copy(timestamp);

   }

   /**
    * @return a human-readable string representation of this object in multiple lines
    */
   public String toPrettyString() {
      return ReflectionUtil.DEFAULT.toString(this, true);
   }

   @Override
   public boolean equals(final Object o) {
      if (o == this) {
         return true;
      }

      if (o == null) {
         return false;
      }

      // An exact class match is required, so a subclass never equals a base instance and equals
      // stays symmetric.
      if (o.getClass().equals(getClass())) {
         final TimestampedRecord other = (TimestampedRecord) o;
         // Each field is compared in a null-aware way; two null fields count as equal.
         return ((this.owner == other.owner) || ((this.owner != null) && this.owner.equals(other.owner))) && ((this.type == other.type) || ((this.type != null) && this.type.equals(other.type))) && ((this.timestamp == other.timestamp) || ((this.timestamp != null) && this.timestamp.equals(other.timestamp)));
      }
      return false;
   }

   /**
    * @return an appropriate hash code (supports {@link java.util.HashMap HashMaps} etc.)
    */
   @Override
   public int hashCode() {
      // Hashes the same three fields that equals compares, so equal records hash equally.
      return Arrays.hashCode(new Object[] {
            this.owner, this.type, this.timestamp
      });
   }

   /**
    * @return a textual representation of this object in one line
    */
   @Override
   public String toString() {
      return ReflectionUtil.DEFAULT.toString(this, false);
   }
}
