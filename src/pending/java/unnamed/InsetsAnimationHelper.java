/*
 * Recursive helpers that deliver window-insets animation events through a view tree. Each view is
 * checked for a DataHelper stored under the tag_window_insets_animation_callback tag.
 * dispatchPrepare, dispatchEnd and dispatchProgress stop at the first tagged view on each branch.
 * dispatchStart keeps descending so nested helpers still receive the insets. The static
 * interpolators and default callback are shared constants, and the constructor forwards type mask,
 * interpolator and duration to AnimationStep.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.lorvanex.R;

import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationHelper extends AnimationStep {

    /**
     * Control points (0, 1.1) and (0, 1) lift the curve slightly above 1 before it ends at 1, e.g.
     * about 1.0016 where the input is 0.512.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    public static final DefaultInterpolatorCallback DEFAULT_CALLBACK = new DefaultInterpolatorCallback((byte) 0);

    /**
     * Factor 1.5 eases out more sharply than the default 1.0; ACCELERATE_INTERPOLATOR below
     * mirrors it for ease-in.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);

    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public static void dispatchEnd(final InsetsAnimation animation, final View view) {
        // A tagged view ends the callback and its subtree is not visited; only untagged ViewGroups
        // pass the event down.
        DataHelper dataHelper = getBindingFromView(view);
        if (dataHelper != null) {
            dataHelper.removeItem(animation);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(animation, viewGroup.getChildAt(i));
            }
        }
    }

    public static void dispatchStart(final View view, final InsetsAnimation animation, final InsetsHolder insetsHolder, final boolean skip) {
        // Once a callback has been started, descendants only receive the insets.
        boolean skipChildren = skip;
        DataHelper dataHelper = getBindingFromView(view);
        if (dataHelper != null) {
            // The insets holder is stored on every tagged view, even when skip is already true.
            dataHelper.first = insetsHolder;
            if (!skip) {
                // Only the first tagged view on each path counts the animation.
                dataHelper.increaseCount(animation);
                skipChildren = true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), animation, insetsHolder, skipChildren);
            }
        }
    }

    public static void dispatchPrepare(final View view, final InsetsHolder insetsHolder, final List changedFlags) {
        DataHelper dataHelper = getBindingFromView(view);
        if (dataHelper != null) {
            // Flags go to the nearest tagged view, and its children are not visited.
            dataHelper.applyFlags(insetsHolder, changedFlags);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), insetsHolder, changedFlags);
            }
        }
    }

    public static void dispatchProgress(final View view, final InsetsAnimation animation, final InsetsPair pair) {
        DataHelper binding = getBindingFromView(view);
        if (binding != null) {
            // Sides are recorded only when the step's id shares a bit with the 519 mask; otherwise
            // the tagged view is left unchanged and the walk still stops.
            if ((animation.step.getId() & 519) != 0) {
                // Bit mask of the sides that differ: left 1, top 2, right 4, bottom 8.
                int changedSides = 0;
                if (((Insets2) pair.after).left != ((Insets2) pair.before).left) {
                    changedSides = 1;
                }
                if (((Insets2) pair.after).top != ((Insets2) pair.before).top) {
                    changedSides |= 2;
                }
                if (((Insets2) pair.after).right != ((Insets2) pair.before).right) {
                    changedSides |= 4;
                }
                if (((Insets2) pair.after).bottom != ((Insets2) pair.before).bottom) {
                    changedSides |= 8;
                }
                ((HashMap) binding.second).put(animation, Integer.valueOf(changedSides));
                return;
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), animation, pair);
            }
        }
    }

    public static DataHelper getBindingFromView(final View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Any other tag type, or no tag, yields null, which callers treat as untagged and keep
        // walking into children.
        InsetsHolderTag insetsHolderTag = tag instanceof InsetsHolderTag ? (InsetsHolderTag) tag : null;
        if (insetsHolderTag != null) {
            return insetsHolderTag.holder;
        }
        return null;
    }

    public InsetsAnimationHelper(final int typeMask, final Interpolator interpolator, final long duration) {
        super(typeMask, interpolator, duration);
    }

}
