package unnamed;

/**
 * Pairs two values. Both are fixed at construction.
 */
public final class ResultPair {
   public final Object first;
   public final Object second;

   public ResultPair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
