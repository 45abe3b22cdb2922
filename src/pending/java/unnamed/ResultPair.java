package unnamed;

/**
 * Pairs a DataHelper with a binding. Both are fixed at construction.
 */
public final class ResultPair {
   public final DataHelper helper;
   public final FragRepForFactBinding binding;

   public ResultPair(DataHelper helper, FragRepForFactBinding binding) {
      this.helper = helper;
      this.binding = binding;
   }
}
