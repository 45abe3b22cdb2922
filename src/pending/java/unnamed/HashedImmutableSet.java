/*
 * Immutable set that keeps its members twice: in the elements array, whose first size entries
 * serve iteration, copying and list views, and in an open-addressed table used only by contains.
 * hashCode returns the hash given to the constructor and does not recompute it. For probing to
 * work, mask must keep every index inside table and the table must hold at least one null slot.
 * EMPTY_SET uses one empty array for both roles.
 */
package unnamed;

import java.util.Iterator;

public final class HashedImmutableSet
extends ImmutableCollectionBase
{
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final HashedImmutableSet EMPTY_SET;

   static {
      Object[] objectArray = EMPTY_ARRAY;
      // With size 0 and an empty table, contains returns false before any probing.
      EMPTY_SET = new HashedImmutableSet(0, 0, 0, objectArray, objectArray);
   }

   public HashedImmutableSet(int hash, int mask, int size, Object[] elements, Object[] table) {
      super((byte) 1);
      this.elements = elements;
      this.hash = hash;
      this.table = table;
      this.mask = mask;
      this.size = size;
   }

   @Override
   public final int copyInto(Object[] dst) {
      Object[] arr = this.elements;
      int size = this.size;
      System.arraycopy(arr, 0, dst, 0, size);
      return this.size;
   }

   @Override
   public final int count() {
      return size;
   }

   @Override
   public final boolean contains(Object object) {
      boolean found;
      // null is never a member, and returning early also avoids calling hashCode on it.
      if(object == null) {
         found = false;
      } else {
         Object[] table = this.table;
         if(table.length == 0) {
            found = false;
         } else {
            // smear the hash, then probe the open-addressed table linearly
            int h = (int) (Integer.rotateLeft((int)((long)object.hashCode() * -862048943L), 15) * 461845907L);
            int index = h;
            while(true) {
               index = index & this.mask;
               Object element = table[index];
               // A null slot ends the search, so a table with no null slot would keep probing
               // forever for an absent element.
               if(element == null) {
                  found = false;
                  break;
               }
               if(element.equals(object)) {
                  found = true;
                  break;
               }
               // The mask at the top of the loop wraps the index: with mask 7, index 8 becomes 0.
               index += 1;
            }
         }
      }

      return found;
   }

   @Override
   public final int arrayOffset() {
      return 0;
   }

   @Override
   public final int hashCode() {
      return hash;
   }

   @Override
   public final Iterator iterator() {
      // Iteration goes through the list view of elements, so it follows element order, not table
      // order.
      return this.asList().listIterator(0);
   }

   @Override
   public final ReadOnlyIterator listIterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final Object[] internalArray() {
      return elements;
   }

   @Override
   public final ReadOnlyList asImmutableList() {
      return ReadOnlyList.fromArray(elements, size);
   }

   @Override
   public final int size() {
      return size;
   }

   public final transient Object[] elements;
   public final transient int hash;
   public final transient Object[] table;
   public final transient int mask;
   public final transient int size;
}
