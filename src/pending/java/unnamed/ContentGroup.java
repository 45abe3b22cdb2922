/*
 * A drawable group of shape contents, built from a ShapeGroupModel. Its items become child
 * contents, and the first TransformModel among them, if any, drives a TransformAnimation. draw,
 * computeBounds and getPath walk the children from last to first under the group's matrix, which
 * is the parent matrix with the transform pre-concatenated. The matrix, path and rect fields are
 * reused scratch objects that each of these calls overwrites. A hidden group draws nothing and
 * yields an empty path. resolveKeyPath matches the group by name and then searches its children.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ContentGroup implements ShapeDrawer, PathContent, ChangeListener, PathResolvable {
    public final String name;
    public final CompositionDrawable drawable;
    public final boolean hidden;
    /**
     * Children in model order, holding only the items that converted to non-null content.
     */
    public final ArrayList contents;
    public final DataHolder offscreenOp;
    public final RectF offscreenRect;
    public final OffscreenRenderer offscreenLayer;
    /**
     * Scratch matrix shared by draw, computeBounds and getPath; each call sets it again before
     * use.
     */
    public final Matrix matrix;
    public final Path path;
    public final RectF rect;
    public TransformAnimation transformAnimation;
    /**
     * Built lazily by getPathContents and never rebuilt afterwards.
     */
    public ArrayList pathContents;

    public ContentGroup(CompositionDrawable drawable, LayerBase layer, ShapeGroupModel model, Composition composition) {
        this(drawable, layer, model.name, model.hidden, convertContents(drawable, layer, model.items, composition), findTransform(model.items));
    }

    /**
     * toContent may return null, and those items are dropped, so the list can be shorter than the
     * model's items.
     */
    private static ArrayList convertContents(CompositionDrawable drawable, LayerBase layer, List list, Composition composition) {
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ShapeBase content = ((ContentModel) list.get(i)).toContent(drawable, composition, layer);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    /**
     * Returns the first TransformModel in the list, or null when there is none.
     */
    public static TransformModel findTransform(List list) {
        for (int i = 0; i < list.size(); i++) {
            ContentModel model = (ContentModel) list.get(i);
            if (model instanceof TransformModel) {
                return (TransformModel) model;
            }
        }
        return null;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, MultiHolder multiHolder) {
        // Only the transform takes value callbacks; a group without a transform ignores them.
        TransformAnimation animation = this.transformAnimation;
        if (animation != null) {
            animation.applyValueCallback(colorFilter, multiHolder);
        }
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        TransformAnimation animation = this.transformAnimation;
        if (animation != null) {
            matrix2.preConcat(animation.getMatrix());
        }
        RectF rectF2 = this.rect;
        // The shared rect is cleared once; each child's bounds are written into it and unioned
        // into rectF. rectF is grown but never cleared here, so callers reset it first, as draw
        // does before calling this.
        rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
        ArrayList arrayList = this.contents;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ShapeBase shapeBase = (ShapeBase) arrayList.get(size);
            if (shapeBase instanceof ShapeDrawer) {
                ((ShapeDrawer) shapeBase).computeBounds(rectF2, matrix2, z);
                rectF.union(rectF2);
            }
        }
    }

    @Override
    public final Path getPath() {
        TransformAnimation animation = this.transformAnimation;
        Matrix matrix = this.matrix;
        // Only the transform is applied, not a parent matrix, so the path is in the group's own
        // coordinates. The same Path object is returned each time and is rebuilt on the next call.
        matrix.reset();
        if (animation != null) {
            matrix.set(animation.getMatrix());
        }
        Path path = this.path;
        path.reset();
        if (this.hidden) {
            return path;
        }
        ArrayList arrayList = this.contents;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ShapeBase shapeBase = (ShapeBase) arrayList.get(size);
            if (shapeBase instanceof PathContent) {
                path.addPath(((PathContent) shapeBase).getPath(), matrix);
            }
        }
        return path;
    }

    public ContentGroup(CompositionDrawable drawable, LayerBase layer, String str, boolean z, ArrayList arrayList, TransformModel transform) {
        DataHolder holder = new DataHolder((byte) 8);
        this.offscreenOp = holder;
        this.offscreenRect = new RectF();
        this.offscreenLayer = new OffscreenRenderer();
        this.matrix = new Matrix();
        this.path = new Path();
        this.rect = new RectF();
        this.name = str;
        this.drawable = drawable;
        this.hidden = z;
        this.contents = arrayList;
        if (transform != null) {
            TransformAnimation animation = new TransformAnimation(transform);
            this.transformAnimation = animation;
            // The transform's animations are added to the layer, and their changes reach
            // onContentChanged, which invalidates the drawable.
            animation.addAnimationsTo(layer);
            this.transformAnimation.addListener(this);
        }
        // AbsorbingContent children are gathered last-to-first and then taken from the end of that
        // list, so they absorb in the order they appear in contents. Each gets an iterator that
        // starts past the last child.
        ArrayList arrayList2 = new ArrayList();
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ShapeBase shapeBase = (ShapeBase) arrayList.get(size);
            if (shapeBase instanceof AbsorbingContent) {
                arrayList2.add((AbsorbingContent) shapeBase);
            }
        }
        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
            ((AbsorbingContent) arrayList2.get(size2)).absorbContent(arrayList.listIterator(arrayList.size()));
        }
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void onContentChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(ElementPath path, int i, ArrayList arrayList, ElementPath currentPath) {
        String str = this.name;
        // A group named __container always matches and is never added to the key path; any other
        // name must match path at depth i.
        if (path.matches(i, str) || "__container".equals(str)) {
            if (!"__container".equals(str)) {
                currentPath = new ElementPath(currentPath);
                currentPath.keys.add(str);
                // When the path fully resolves here, a copy of the current path pointing at this
                // group is added to the results.
                if (path.fullyResolves(i, str)) {
                    ElementPath resolved = new ElementPath(currentPath);
                    resolved.resolvedElement = this;
                    arrayList.add(resolved);
                }
            }
            if (path.propagates(i, str)) {
                // Children are searched one level deeper by the increment the path reports for
                // this name.
                int depth = path.depthIncrement(i, str) + i;
                for (int i2 = 0; i2 < this.contents.size(); i2++) {
                    ShapeBase shapeBase = (ShapeBase) this.contents.get(i2);
                    if (shapeBase instanceof PathResolvable) {
                        ((PathResolvable) shapeBase).resolveKeyPath(path, depth, arrayList, currentPath);
                    }
                }
            }
        }
    }

    @Override
    public final void setContents(List list, List list2) {
        // Children are visited from last to first. Each one gets what lies before the group plus
        // the later siblings already visited, along with its earlier siblings. For children A, B,
        // C: C gets list and [A, B]; B gets list+[C] and [A]; A gets list+[C, B] and an empty
        // list.
        ArrayList arrayList = new ArrayList(list.size() + this.contents.size());
        arrayList.addAll(list);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ShapeBase shapeBase = (ShapeBase) this.contents.get(size);
            shapeBase.setContents(arrayList, this.contents.subList(0, size));
            arrayList.add(shapeBase);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, DropShadowSpec shadow) {
        boolean z;
        if (!this.hidden) {
            Matrix matrix2 = this.matrix;
            matrix2.set(matrix);
            TransformAnimation animation = this.transformAnimation;
            if (animation != null) {
                matrix2.preConcat(animation.getMatrix());
                KeyframeAnimation opacity = animation.opacity;
                Integer num;
                if (opacity == null) {
                    num = 100;
                } else {
                    num = (Integer) opacity.getValue();
                }
                // Scales i by the opacity percentage. For example, 50 percent of 200 is about 100,
                // and the int cast drops any fraction.
                i = (int) ((((((float) num.intValue()) / 100.0f) * ((float) i)) / 255.0f) * 255.0f);
            }
            CompositionDrawable drawable = this.drawable;
            // An offscreen layer is needed when several children would otherwise blend with partial alpha or a shadow
            if (drawable.offscreenForAlpha && hasMultipleContents() && i != 255
                    || shadow != null && drawable.offscreenForShadow && hasMultipleContents()) {
                z = true;
            } else {
                z = false;
            }
            // When drawing offscreen, children draw at full alpha and the layer applies i once;
            // otherwise each child gets i.
            int childAlpha = 255;
            if (!z) {
                childAlpha = i;
            }
            OffscreenRenderer renderer = this.offscreenLayer;
            if (z) {
                RectF rectF = this.offscreenRect;
                rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
                // The parent matrix is passed because computeBounds applies the transform itself.
                computeBounds(rectF, matrix, true);
                DataHolder op = this.offscreenOp;
                op.number = i;
                // The shadow goes to the offscreen layer once, and only if its colour has some
                // alpha. Children then get null, so it isn't drawn again per child.
                if (shadow != null) {
                    if (Color.alpha(shadow.color) > 0) {
                        op.item = shadow;
                    } else {
                        op.item = null;
                    }
                    shadow = null;
                } else {
                    op.item = null;
                }
                canvas = renderer.begin(canvas, rectF, op);
            } else if (shadow != null) {
                // The alpha scaling is applied to a new DropShadowSpec rather than to the one the
                // caller passed.
                DropShadowSpec copy = new DropShadowSpec(shadow);
                copy.multiplyAlpha(childAlpha);
                shadow = copy;
            }
            ArrayList arrayList = this.contents;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                Object obj = arrayList.get(size);
                if (obj instanceof ShapeDrawer) {
                    ((ShapeDrawer) obj).draw(canvas, matrix2, childAlpha, shadow);
                }
            }
            if (z) {
                // Closes the layer opened by begin, which composites the children drawn into it.
                renderer.end();
            }
        }
    }

    /**
     * Counts ShapeDrawer children and stops at the second. For example, a path-only child plus one
     * fill gives false.
     */
    public final boolean hasMultipleContents() {
        int i = 0;
        int i2 = 0;
        while (true) {
            ArrayList arrayList = this.contents;
            if (i >= arrayList.size()) {
                return false;
            }
            if ((arrayList.get(i) instanceof ShapeDrawer) && (i2 = i2 + 1) >= 2) {
                return true;
            }
            i++;
        }
    }

    /**
     * The list is built on the first call, so later changes to contents don't show up in it.
     */
    public final List getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                ShapeBase shapeBase = (ShapeBase) this.contents.get(i);
                if (shapeBase instanceof PathContent) {
                    this.pathContents.add((PathContent) shapeBase);
                }
            }
        }
        return this.pathContents;
    }
}
