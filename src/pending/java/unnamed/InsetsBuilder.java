/*
 * Builds an InsetsHolder from a platform WindowInsets plus per-type insets kept in the base class.
 * Without a source holder, it starts from a copy of WindowInsets.CONSUMED or, failing that, from
 * insets built on an empty Rect. Each reflective member is cached in static fields after the first
 * attempt to look it up. applyStatusAndNavigation replaces the system window insets on that
 * platform object, and build wraps it and copies the stored type, stable, bounding and extra
 * insets into the new holder.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class InsetsBuilder extends InsetsConsumer {
    public static Field consumedField;
    /**
     * Set after the first lookup even when it fails, so a missing field is not searched for again.
     */
    public static boolean consumedFieldFetched;
    public static Constructor rectConstructor;
    public static boolean rectConstructorFetched;
    public Insets2 stableInsets;
    public WindowInsets platformInsets;

    public InsetsBuilder() {
        platformInsets = createPlatformInsets();
    }

    // Copies WindowInsets.CONSUMED when it can be read, otherwise builds insets from an empty Rect.
    private static WindowInsets createPlatformInsets() {
        if (!consumedFieldFetched) {
            try {
                InsetsBuilder.consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException e) {
            }
            consumedFieldFetched = true;
        }
        Field field = InsetsBuilder.consumedField;
        if (field != null) {
            try {
                WindowInsets insets = (WindowInsets) field.get(null);
                if (insets != null) {
                    // A copy is returned, so the shared CONSUMED instance itself is never handed
                    // out.
                    return new WindowInsets(insets);
                }
            } catch (ReflectiveOperationException e) {
            }
        }
        if (!rectConstructorFetched) {
            try {
                Class[] parameterTypes = {Rect.class};
                InsetsBuilder.rectConstructor = WindowInsets.class.getConstructor(parameterTypes);
            } catch (ReflectiveOperationException e) {
            }
            rectConstructorFetched = true;
        }
        Constructor constructor = InsetsBuilder.rectConstructor;
        if (constructor != null) {
            try {
                return (WindowInsets) constructor.newInstance(new Rect());
            } catch (ReflectiveOperationException e) {
                // platformInsets can end up null, and applyStatusAndNavigation then has no effect.
                return null;
            }
        }
        return null;
    }

    public InsetsHolder build() {
        applyInsets();
        InsetsHolder holder = InsetsHolder.fromPlatform(platformInsets, null);
        Insets2[] typeInsets = this.insets;
        InsetsBuilder2 impl = holder.impl;
        impl.setTypeInsets(typeInsets);
        impl.setStableInsets(stableInsets);
        // Root insets are always cleared to null in the built holder.
        impl.setRootInsets(null);
        impl.setBoundingRects(boundingRects);
        impl.setExtraRects(extraRects);
        return holder;
    }

    public void setStableInsets(Insets2 insets) {
        this.stableInsets = insets;
    }

    public InsetsHolder getInsetsProvider() {
        return provider;
    }

    /**
     * IME insets are ignored by this builder.
     */
    public void applyIme(Insets2 ime) {
    }

    public void applyStatusAndNavigation(Insets2 insets) {
        WindowInsets current = this.platformInsets;
        if (current != null) {
            this.platformInsets = current.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    public InsetsBuilder(InsetsHolder insetsHolder) {
        super(insetsHolder);
        // Starts from the given holder's own platform insets instead of the reflective default.
        platformInsets = insetsHolder.toPlatform();
    }
}
