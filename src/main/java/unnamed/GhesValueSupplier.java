/*
 * Supplies one of three values from the ShowYersultGhes object on demand. The mode byte picks
 * which: 0 gives the first value, 1 the second, and any other value the third.
 */
package unnamed;

import com.lorvanex.ghest.ShowYersultGhes;

public final class GhesValueSupplier implements Supplier3 {
    public final byte mode;
    public final ShowYersultGhes ghes;

    public GhesValueSupplier(ShowYersultGhes ghes, byte b) {
        this.mode = b;
        this.ghes = ghes;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        ShowYersultGhes ghes = this.ghes;
        switch (b) {
            case 0:
                return ghes.firstValue();
            case 1:
                return ghes.secondValue();
            default:
                return ghes.thirdValue();
        }
    }
}
