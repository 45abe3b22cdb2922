/*
 * Returns Boolean true only when the first argument equals the stored first descriptor and the
 * second equals the stored second; swapping the two gives false.
 */
package unnamed;

public final class BothMatchPredicate implements PairFunction {
    public final DescriptorMarker first;
    public final DescriptorMarker second;

    public BothMatchPredicate(DescriptorMarker a, DescriptorMarker b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object matches(Object first, Object second) {
        Descriptor a = (Descriptor) first;
        Descriptor b = (Descriptor) second;

        return Boolean.valueOf(
                RuntimeChecks.areEqual(a, this.first) && RuntimeChecks.areEqual(b, this.second));
    }
}
