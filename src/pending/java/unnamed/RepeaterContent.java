/*
 * Repeats a group of drawing contents several times, placing each copy with its own matrix and
 * fading the copies between a start and an end opacity. The constructor creates the copies and
 * offset animations and the repeat transform, attaches them to the layer and listens to them, so
 * any change invalidates the drawable. buildContents must run first: it moves every content that
 * precedes this one out of the shared list into the contents group. setContents, computeBounds,
 * resolveKeyPath, getPath and draw all read that group. In addValueCallback the transform gets the
 * first chance to claim a property, before copies and offset are checked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements ShapeDrawer, PathSource, ContentAbsorber, ValueChangeListener, KeyPathElement {


    /**
     * This is null until buildContents runs; afterwards it holds the absorbed contents as one
     * group.
     */
    public bm0 contents;

    public final LayerBase baseLayer;

    public final RepeatTransform transform;

    /**
     * Scratch matrix reused for every copy in getPath and draw, so each copy's matrix is valid
     * only until the next iteration.
     */
    public final Matrix tempMatrix = new Matrix();

    public final String name;

    /**
     * Reset and refilled by every getPath call and returned as the same instance, so a caller's
     * earlier result changes on the next call.
     */
    public final Path repeatPath;

    public final boolean isReversed;

    public final AnimatedDrawable lottieDrawable;

    public final AnimatedValue copies;

    public final AnimatedValue offset;

    public RepeaterContent(final AnimatedDrawable drawable, final LayerBase layer, final RepeaterModel repeater) {
        lottieDrawable = drawable;
        baseLayer = layer;
        name = repeater.name;
        isReversed = repeater.reversed;
        repeatPath = new Path();

        AnimatedValue animation = repeater.copies.createAnimation();
        copies = animation;
        layer.addAnimation(animation);
        animation.addUpdateListener(this);

        animation = ((FloatSource) repeater.offset).createAnimation();
        offset = animation;
        layer.addAnimation(animation);
        animation.addUpdateListener(this);

        final TransformSource originalTransform = (TransformSource) repeater.transform;
        originalTransform.getClass();
        final RepeatTransform animatable = new RepeatTransform(originalTransform);
        transform = animatable;
        animatable.addToLayer(layer);
        animatable.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List contentsBefore, final List contentsAfter) {
        contents.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public final void resolveKeyPath(final ContentKeyPath keyPath,
                                     final int depth,
                                     final ArrayList accumulator,
                                     final ContentKeyPath currentPartialKeyPath) {

        AnimUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);

        for (int i = 0; i < contents.i.size(); ++i) {
            final ContentElement element = (ContentElement) contents.i.get(i);

            if (element instanceof KeyPathElement) {
                AnimUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (KeyPathElement) element);
            }
        }

    }

    @Override
    public final void computeBounds(final RectF outBounds, final Matrix parentMatrix, final boolean inverseTransformBounds) {
        contents.computeBounds(outBounds, parentMatrix, inverseTransformBounds);
    }


    @Override
    public final void buildContents(final ListIterator contentsIterator) {
        // Contents are absorbed only once; later calls leave the group as it is.
        if (contents != null) {
            return;
        }

        // Walk back to this repeater; everything before it is absorbed into the group
        Object tempContent;
        do {
            if (!contentsIterator.hasPrevious()) {
                break;
            }
            tempContent = contentsIterator.previous();
        } while (tempContent != this);


        // If this repeater is not in the list, the backward walk stops at the start and the group
        // gets no contents.
        final ArrayList previousContents = new ArrayList();

        while (contentsIterator.hasPrevious()) {
            final ContentElement popped = (ContentElement) contentsIterator.previous();
            previousContents.add(popped);
            // Removing through the iterator takes the absorbed contents out of the caller's list,
            // so they are drawn only through this repeater.
            contentsIterator.remove();
        }


        // The backward walk collected the contents last-first, and reversing restores their list
        // order.
        Collections.reverse(previousContents);

        final boolean reversedState = isReversed;
        final AnimatedDrawable drawable = lottieDrawable;
        final LayerBase layer = baseLayer;

        final bm0 group = new bm0(drawable, layer, "Repeater", reversedState, previousContents, null);

        contents = group;

        return;
    }

    @Override
    public final void addValueCallback(final ColorFilter colorFilter,
                                       final MultiHolder holder) {

        final RepeatTransform animatable = transform;

        // A true result means the transform consumed the property, so copies and offset are left
        // untouched.
        boolean stop = animatable.applyValueCallback(colorFilter, holder);

        if (stop) {
            return;
        }

        // Properties are matched by identity against the AnimProperties constants, and any other
        // property is ignored.
        if (colorFilter == AnimProperties.REPEATER_COPIES) {
            final AnimatedValue animatableObj1 = copies;

            animatableObj1.setValueCallback(holder);
            return;
        }
        if (colorFilter == AnimProperties.REPEATER_OFFSET) {
            final AnimatedValue animatableObj2 = offset;

            animatableObj2.setValueCallback(holder);
        }

    }

    @Override
    public final Path getPath() {


        Path shapePath = contents.getPath();

        final Path localRepeatPath = repeatPath;
        localRepeatPath.reset();

        // The copy count is truncated, so 2.7 copies give 2, while the offset is added as a
        // fraction to each copy index.
        final int copiesValue1 = ((Float) (copies.getValue())).intValue();

        final float copiesValue2 = (Float) (offset.getValue());

        // Copies are added from the highest index down, each being the contents' path transformed
        // by the matrix for index plus offset.
        for (int i = copiesValue1 - 1; i >= 0; --i) {

            final Matrix transformMatrix = transform.getMatrixForCopy((float) (i + copiesValue2));

            final Matrix localTempMatrix = tempMatrix;
            localTempMatrix.set(transformMatrix);

            localRepeatPath.addPath(shapePath, localTempMatrix);
        }

        return localRepeatPath;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void draw(final Canvas canvas, final Matrix parentMatrix, final int parentAlpha, final DrawOptions chainBuilder) {
        // size stays fractional and divides the index for the opacity fraction, while the loop
        // count uses its truncated value.
        final float size = (Float) (copies.getValue());


        final float startValue = ((Float) (offset.getValue())).floatValue();

        final RepeatTransform animatable = transform;

        // Opacities are stored as percentages
        final float aFloat1 = (Float) (animatable.startOpacity.getValue()) / 100.0F;

        final float aFloat2 = (Float) (animatable.endOpacity.getValue()) / 100.0F;


        // The highest index is drawn first, so copy 0 ends up on top. With 3 copies and offset
        // 0.5, the copies use transform positions 2.5, 1.5 and 0.5 and opacity fractions 2/3, 1/3
        // and 0.
        for (int i = (int) size - 1; i >= 0; --i) {
            final Matrix m = tempMatrix;


            // The matrix is reset from the parent on each pass, then this copy's transform is
            // pre-concatenated so that it applies before the parent's.
            m.set(parentMatrix);

            final Matrix transformMatrix = animatable.getMatrixForCopy((float) (i + startValue));
            m.preConcat(transformMatrix);
            // Alpha is parentAlpha scaled by the interpolated opacity and truncated to an int.
            contents.draw(canvas, m, (int) (parentAlpha * AnimUtils.lerp(aFloat1, aFloat2, (float) i / size)), chainBuilder);
        }
    }
}
