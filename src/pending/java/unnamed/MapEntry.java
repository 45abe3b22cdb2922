/*
 * A mutable map entry that sorts by key and asks its owner before any change of value.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
   public final Comparable key;
   public Object value;
   public final EntryOwner owner;

   public MapEntry(EntryOwner entryOwner, Comparable comparable, Object obj) {
      this.owner =  entryOwner;
      this.key = comparable;
      this.value = obj;
   }

   @Override
   public final int compareTo(Object obj) {
      // Orders by key alone, so two entries with equal keys compare as 0 even when their values
      // differ; a non-MapEntry argument throws ClassCastException.
      return key.compareTo(((MapEntry) obj).key);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // Accepts any Map.Entry, not only MapEntry, and compares both key and value, where null
      // equals only null.
      if (obj instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) obj;
         Object otherKey = entry.getKey();
         Comparable ownKey = this.key;
         if (ownKey == null ? otherKey == null : ownKey.equals(otherKey)) {
            Object ownValue = this.value;
            Object otherValue = entry.getValue();
            if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Comparable ownKey = this.key;
      int valueHash = 0;
      int keyHash = ownKey == null ? 0 : ownKey.hashCode();
      Object ownValue = this.value;
      if (ownValue != null) {
         valueHash = ownValue.hashCode();
      }
      // The key hash XOR the value hash, as Map.Entry requires, so equal entries hash alike; a
      // null key with a null value hashes to 0.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      // checkMutable runs before the assignment, so if it throws, the old value stays in place.
      this.owner.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
