/*
 * Window insets wrapper that adds display-cutout support to WindowInsetsImpl. It wraps the
 * platform cutout as DisplayCutoutInfo and returns a new holder with the cutout consumed.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutImpl extends WindowInsetsImpl {
    public DisplayCutoutImpl(InsetsHolder insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public InsetsHolder consumeDisplayCutout() {
        return InsetsHolder.of(this.insets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // Equality needs the same class, equal platform insets, an equal holder and cutouts
            // that match by sameElement. Because equal objects also have equal insets, a hashCode
            // built only from the insets stays consistent with this.
            return object instanceof DisplayCutoutImpl && Objects.equals(this.insets, ((DisplayCutoutImpl) object).insets) && Objects.equals(this.holder, ((InsetsBase) object).holder) && InsetsBase.sameElement(this.cutout, ((InsetsBase) object).cutout);
        }
        return true;
    }

    @Override
    public DisplayCutoutInfo getDisplayCutoutCompat() {
        DisplayCutout displayCutout = this.insets.getDisplayCutout();
        if (displayCutout == null) {
            // A window with no cutout yields null rather than an empty DisplayCutoutInfo.
            return null;
        }
        return new DisplayCutoutInfo(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.insets.hashCode();
    }
}
