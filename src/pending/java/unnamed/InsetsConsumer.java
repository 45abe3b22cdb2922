/*
 * Base for classes that react to window insets grouped by single-bit type values. Construction
 * caches bounding and extra rectangles from the holder's delegate for each of ten type bits, 1
 * through 512. setInsets stores one Insets2 value under every bit set in a mask, and applyInsets
 * then hands the stored values to the subclass hooks. Slots 0 and 1 fall back to the delegate when
 * unset, while the gesture and tappable hooks run only for types that were set. applyInsets does
 * nothing until setInsets has been called at least once.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsConsumer {
    public final InsetsHolder provider;
    /**
     * Ten slots, one for each type bit from 1 to 512, addressed through TypeIndex.indexOf.
     */
    public final Rect[][] boundingRects = new Rect[10][];
    public final Rect[][] extraRects = new Rect[10][];
    public Insets2[] insets;

    public InsetsConsumer() {
        this(new InsetsHolder());
    }

    public InsetsConsumer(InsetsHolder provider) {
        this.provider = provider;
        // cacheRects runs inside the constructor, so an override in a subclass runs before that
        // subclass's own field initializers.
        cacheRects(provider);
    }

    public final void applyInsets() {
        if(insets != null) {
            final Insets2 statusInsets = insets[0];
            final Insets2 navInsets = insets[1];
            final InsetsHolder provider = this.provider;
            // Slots 0 and 1 are read directly; a null slot is replaced by the delegate's insets
            // for type 1 or 2. The two values are then combined into a single value for
            // applyStatusAndNavigation.
            final Insets2 systemBars = Insets2.combine(statusInsets == null ? provider.delegate.getInsets(1) : statusInsets,
                    navInsets == null ? provider.delegate.getInsets(2) : navInsets);
            applyStatusAndNavigation(systemBars);

            // Bits 16, 32 and 64 are looked up through TypeIndex, and each hook is called only if
            // its slot holds a value.
            final Insets2 sysGestures = insets[TypeIndex.indexOf(1 << 4)];
            if (sysGestures != null) {
                applySystemGestures(sysGestures);
            }

            final Insets2 mandatorySysGestures = insets[TypeIndex.indexOf(1 << 5)];
            if (mandatorySysGestures != null) {
                applyMandatorySystemGestures(mandatorySysGestures);
            }

            final Insets2 tappableElement = insets[TypeIndex.indexOf(1 << 6)];
            if (tappableElement != null) {
                applyTappableElement(tappableElement);
            }
        }
    }

    public abstract InsetsHolder getInsetsProvider();
    public abstract void applyIme(Insets2 ime);
    public abstract void applyStatusAndNavigation(Insets2 systemBars);

    public void applyMandatorySystemGestures(Insets2 sysGestures) {
    }

    public void applySystemGestures(Insets2 sysGestures) {
    }

    public void applyTappableElement(Insets2 tappableElement) {
    }

    public void cacheRects(InsetsHolder holder) {
        for(int i = 1; i <= 512; i <<= 1) {
            final List<Rect> bounding = holder.delegate.getBoundingRects(i);
            final int index = TypeIndex.indexOf(i);
            boundingRects[index] = bounding.toArray(new Rect[bounding.size()]);
            // Bit 8 gets bounding rectangles but no extra rectangles, so its extraRects slot stays
            // null.
            if (i != 8) {
                final List<Rect> extra = holder.delegate.getExtraRects(i);
                extraRects[index] = extra.toArray(new Rect[extra.size()]);
            }
        }
    }

    public void setInsets(int types, Insets2 insetsValue) {
        // The slot array is created on the first call. Each call overwrites only the slots whose
        // bits are in types; for example, types 6 writes the slots for bits 2 and 4 and keeps the
        // rest.
        if (insets == null) {
            insets = new Insets2[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            if ((types & i) != 0) {
                insets[TypeIndex.indexOf(i)] = insetsValue;
            }
        }
    }
}
