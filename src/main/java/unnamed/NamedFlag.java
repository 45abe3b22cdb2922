/*
 * Pairs a name with an enabled flag; the two constructors set the same two final fields and differ
 * only in parameter order.
 */
package unnamed;

public final class NamedFlag {

   public final boolean isEnabled;

   public final String name;

   public NamedFlag(String name, boolean isEnabled) {
      this.name = name;
      this.isEnabled = isEnabled;
   }

   public NamedFlag(boolean isEnabled, String name) {
      this.isEnabled = isEnabled;
      this.name = name;
   }
}
