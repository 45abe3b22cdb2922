/*
 * Groups GroupItem views so they share insets and one background color. The constructor claims
 * each item, registers the group in the parent's groups list, copies the parent's start and end
 * insets, then runs applyLayout and applyColor. applyLayout sizes each item's edge view from the
 * insets and gives it margins built from the side insets of the items after it. applyColor pushes
 * one color to every item not marked colorFixed. Changes are stored in each item's viewState and
 * reach the View only when its animator holder is present.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ItemGroup {
    public final GroupParent parent;
    public int depth;
    public boolean dirty;

    /**
     * Claimed items in list order. applyLayout and applyColor both walk the list from last to
     * first.
     */
    public final ArrayList members;
    /**
     * Copied from the parent in the constructor; applyLayout hands both to every member.
     */
    public Insets2 startInsets;
    public Insets2 endInsets;

    public ItemGroup(GroupParent groupParent, ArrayList items) {
        ArrayList memberList = new ArrayList();
        this.members = memberList;
        this.endInsets = Insets2.ZERO;
        this.startInsets = Insets2.ZERO;
        // This first pass changes nothing, but getClass throws on a null item. A null entry
        // therefore fails before any item gets a controller.
        addMembers(items, false);
        // The second pass claims the items.
        addMembers(items, true);
        ArrayList groups = groupParent.groups;
        // ItemGroup keeps Object's identity equals, so this check compares references.
        if (!groups.contains(this)) {
            groups.add(this);
            Insets2 parentStart = groupParent.startInsets;
            Insets2 parentEnd = groupParent.endInsets;
            this.startInsets = parentStart;
            this.endInsets = parentEnd;
            // Layout runs before color, and both use values copied from the parent.
            applyLayout();
            applyColor(groupParent.backgroundColor);
        }
        // Assigned last, after layout and color have run; neither of those methods reads it.
        this.parent = groupParent;
    }

    public final void addMembers(ArrayList items, boolean attach) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            GroupItem groupItem = (GroupItem) items.get(i);
            groupItem.getClass();
            if (true == attach) {
                ItemGroup current = groupItem.controller;
                if (current != null) {
                    // Example: the third of five items already owned gives "(3/5)". Items before
                    // it stay attached to this group, and the throw prevents registration with the
                    // parent.
                    throw new IllegalStateException(groupItem + " (" + (i + 1) + "/" + size + ") is already controlled by " + current + " but is still added to " + this);
                }
                groupItem.controller = this;
                this.members.add(groupItem);
            }
        }
    }

    public final void applyColor(int color) {
        ArrayList members = this.members;
        // Items whose color already matches are skipped, so no drawable or view is touched for
        // them.
        for (int index = members.size() - 1; -1 < index; index--) {
            GroupItem groupItem = (GroupItem) members.get(index);
            if (!groupItem.colorFixed) {
                ColorDrawable colorDrawable = groupItem.colorDrawable;
                if (groupItem.color != color) {
                    groupItem.color = color;
                    colorDrawable.setColor(color);
                    ViewState viewState = groupItem.viewState;
                    // Kept in viewState so the drawable is recorded even while no animator holder
                    // exists.
                    viewState.backgroundDrawable = colorDrawable;
                    StateHolder stateHolder = viewState.animator;
                    if (stateHolder != null) {
                        ((View) stateHolder.extra).setBackground(colorDrawable);
                    }
                }
            }
        }
    }

    public final void applyLayout() {
        int inset;
        ArrayList members = this.members;
        int size = members.size() - 1;
        // Starts at ZERO, so the last member, laid out first, gets zero margins.
        Insets2 accumulated = Insets2.ZERO;
        Insets2 sideInsets;
        for (int index = size; -1 < index; index--) {
            GroupItem groupItem = (GroupItem) members.get(index);
            Insets2 startInsets = this.startInsets;
            Insets2 endInsets = this.endInsets;
            groupItem.startInsets = startInsets;
            ViewState viewState = groupItem.viewState;
            groupItem.endInsets = endInsets;
            // Margins are written only when the shape changes, which avoids repeated
            // setLayoutParams calls.
            if (!viewState.shape.equals(accumulated)) {
                viewState.shape = accumulated;
                StateHolder stateHolder = viewState.animator;
                if (stateHolder != null) {
                    // base must hold FrameLayout.LayoutParams and extra must hold a View; these
                    // casts assume it.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) stateHolder.base;
                    layoutParams.leftMargin = accumulated.leftInset;
                    layoutParams.topMargin = accumulated.topInset;
                    layoutParams.rightMargin = accumulated.rightInset;
                    layoutParams.bottomMargin = accumulated.bottomInset;
                    ((View) stateHolder.extra).setLayoutParams(layoutParams);
                }
            }
            // Side 1 reads left insets, 2 top, 4 right and 8 bottom. Any other value gives inset 0
            // and contributes nothing. The start inset decides visibility and stacking, while the
            // end inset sets the view's width or height.
            byte side = groupItem.side;
            int visibility = 8;
            if (side != 1) {
                if (side != 2) {
                    if (side != 4) {
                        if (side != 8) {
                            inset = 0;
                            sideInsets = Insets2.ZERO;
                        } else {
                            inset = groupItem.startInsets.bottomInset;
                            int bottomHeight = groupItem.endInsets.bottomInset;
                            if (viewState.height != bottomHeight) {
                                viewState.height = bottomHeight;
                                StateHolder stateHolder2 = viewState.animator;
                                if (stateHolder2 != null) {
                                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) stateHolder2.base;
                                    layoutParams2.height = bottomHeight;
                                    ((View) stateHolder2.extra).setLayoutParams(layoutParams2);
                                }
                            }
                            sideInsets = Insets2.create(0, 0, 0, inset);
                        }
                    } else {
                        int rightInset = groupItem.startInsets.rightInset;
                        int rightWidth = groupItem.endInsets.rightInset;
                        if (viewState.width != rightWidth) {
                            viewState.width = rightWidth;
                            StateHolder stateHolder3 = viewState.animator;
                            if (stateHolder3 != null) {
                                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) stateHolder3.base;
                                layoutParams3.width = rightWidth;
                                ((View) stateHolder3.extra).setLayoutParams(layoutParams3);
                            }
                        }
                        inset = rightInset;
                        sideInsets = Insets2.create(0, 0, inset, 0);
                    }
                } else {
                    // Example: start top 24 and end top 48 give height 48, inset 24 and a visible
                    // view. Insets2.create(0, 24, 0, 0) is then folded into accumulated.
                    int topInset = groupItem.startInsets.topInset;
                    int topHeight = groupItem.endInsets.topInset;
                    if (viewState.height != topHeight) {
                        viewState.height = topHeight;
                        StateHolder stateHolder4 = viewState.animator;
                        if (stateHolder4 != null) {
                            FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) stateHolder4.base;
                            layoutParams4.height = topHeight;
                            ((View) stateHolder4.extra).setLayoutParams(layoutParams4);
                        }
                    }
                    inset = topInset;
                    sideInsets = Insets2.create(0, topInset, 0, 0);
                }
            } else {
                inset = groupItem.startInsets.leftInset;
                int leftWidth = groupItem.endInsets.leftInset;
                if (viewState.width != leftWidth) {
                    viewState.width = leftWidth;
                    StateHolder stateHolder5 = viewState.animator;
                    if (stateHolder5 != null) {
                        FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) stateHolder5.base;
                        layoutParams5.width = leftWidth;
                        ((View) stateHolder5.extra).setLayoutParams(layoutParams5);
                    }
                }
                sideInsets = Insets2.create(inset, 0, 0, 0);
            }
            // A positive inset shows the view as VISIBLE (0); otherwise it becomes GONE (8).
            boolean visible = inset > 0;
            if (viewState.selected != visible) {
                viewState.selected = visible;
                StateHolder stateHolder6 = viewState.animator;
                if (stateHolder6 != null) {
                    View view = (View) stateHolder6.extra;
                    if (visible) {
                        visibility = 0;
                    }
                    view.setVisibility(visibility);
                }
            }
            // Both fractions are set to 1 for a shown item and 0 for a hidden one.
            groupItem.applyFraction(inset > 0 ? 1.0f : 0.0f);
            groupItem.applyTargetFraction(inset > 0 ? 1.0f : 0.0f);
            // Folded in after this item is placed, so its own margins exclude its own insets and
            // only earlier-listed items are pushed.
            accumulated = Insets2.sum(accumulated, sideInsets);
        }
    }
}
