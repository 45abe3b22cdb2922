/*
 * A standalone menu item that always reports the home id and keeps its title, shortcuts, icon and
 * tint in plain fields. Boolean state lives in the flags bit set: 1 checkable, 2 checked, 8
 * hidden, 16 enabled. Any change to the icon, tint list or tint mode reruns applyIconTint, so the
 * order of those setters does not matter. Action views, action providers and expand listeners are
 * unsupported and throw. Click listeners and show-as-action flags are accepted and ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class HomeMenuItem implements ExtendedMenuItem {
    public Intent intent;
    public CharSequence contentDescription;
    public char numericShortcut;
    public CharSequence titleCondensed;
    public CharSequence tooltipText;
    /**
     * The bit set read by the is* methods. A fresh item has 0, so it starts not checkable,
     * unchecked, visible and disabled.
     */
    public int flags;
    public Drawable icon;
    public char alphabeticShortcut;
    public int alphabeticModifiers;
    public int numericModifiers;
    /**
     * Used by setIcon(int) and setTitle(int) to resolve resources, so it must be set before either
     * is called.
     */
    public Context context;
    public CharSequence title;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    /**
     * Records whether a tint list or mode was ever set, so applyIconTint leaves the icon untouched
     * until one is.
     */
    public boolean hasIconTint;
    public boolean hasIconTintMode;

    /**
     * Mutates the drawable before tinting so the tint does not spread to other users of the same
     * drawable, and stores the mutated drawable back in icon. Does nothing when there is no icon
     * or no tint has been requested. A tint list explicitly set to null is still applied.
     */
    public final void applyIconTint() {
        Drawable drawable = icon;
        if (drawable == null || (!hasIconTint && !hasIconTintMode)) {
            return;
        }
        Drawable mutate = drawable.mutate();
        icon = mutate;
        if (hasIconTint) {
            mutate.setTintList(iconTintList);
        }
        if (hasIconTintMode) {
            icon.setTintMode(iconTintMode);
        }
    }

    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final ActionProvider getActionProvider() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final int getAlphabeticModifiers() {
        return alphabeticModifiers;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public final CharSequence getContentDescription() {
        return contentDescription;
    }

    @Override
    public final int getGroupId() {
        return 0;
    }

    @Override
    public final Drawable getIcon() {
        return icon;
    }

    @Override
    public final ColorStateList getIconTintList() {
        return iconTintList;
    }

    @Override
    public final PorterDuff.Mode getIconTintMode() {
        return iconTintMode;
    }

    @Override
    public final Intent getIntent() {
        return intent;
    }

    @Override
    public final int getItemId() {
        // Always reports the platform home id, whatever else is configured.
        return android.R.id.home;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final int getNumericModifiers() {
        return numericModifiers;
    }

    @Override
    public final char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public final int getOrder() {
        return 0;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        CharSequence charSequence = titleCondensed;
        // Falls back to the full title when no condensed title is set.
        return charSequence != null ? charSequence : title;
    }

    @Override
    public final CharSequence getTooltipText() {
        return tooltipText;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public final boolean isCheckable() {
        // Each is* test reads one bit of flags. Visibility is inverted, with bit 8 meaning hidden.
        return (flags & 1) != 0;
    }

    @Override
    public final boolean isChecked() {
        return (flags & 2) != 0;
    }

    @Override
    public final boolean isEnabled() {
        return (flags & 16) != 0;
    }

    @Override
    public final boolean isVisible() {
        return (flags & 8) == 0;
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setActionView(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char c) {
        // Alphabetic shortcuts are stored in lower case, so 'A' and 'a' become the same key.
        this.alphabeticShortcut = Character.toLowerCase(c);
        return this;
    }

    @Override
    public final MenuItem setCheckable(boolean z) {
        // Mask -2 clears bit 1, and the bit is set again only when z is true; the other flag
        // setters follow this pattern with -3, -17 and -9. Example: flags 19 (1|2|16) with false
        // gives 0 | (19 & -2) = 18.
        this.flags = (!z ? 0 : 1) | (this.flags & (-2));
        return this;
    }

    @Override
    public final MenuItem setChecked(boolean z) {
        this.flags = (!z ? 0 : 2) | (this.flags & (-3));
        return this;
    }

    @Override
    public final ExtendedMenuItem setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    @Override
    public final MenuItem setEnabled(boolean z) {
        this.flags = (!z ? 0 : 16) | (this.flags & (-17));
        return this;
    }

    @Override
    public final MenuItem setIcon(int i) {
        // Loads the drawable through the stored context and reapplies any tint already requested.
        this.icon = context.getDrawable(i);
        applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIconTintList(ColorStateList colorStateList) {
        this.iconTintList = colorStateList;
        this.hasIconTint = true;
        applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIconTintMode(PorterDuff.Mode mode) {
        this.iconTintMode = mode;
        this.hasIconTintMode = true;
        applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char c) {
        this.numericShortcut = c;
        return this;
    }

    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        // The listener is not stored, so it is never called.
        return this;
    }

    @Override
    public final MenuItem setShortcut(char c, char c2) {
        this.numericShortcut = c;
        this.alphabeticShortcut = Character.toLowerCase(c2);
        return this;
    }

    @Override
    public final void setShowAsAction(int i) {
    }

    @Override
    public final MenuItem setShowAsActionFlags(int i) {
        return this;
    }

    @Override
    public final MenuItem setTitle(int i) {
        // The string is resolved at once, so a later locale change does not update the title.
        this.title = context.getResources().getString(i);
        return this;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence charSequence) {
        this.titleCondensed = charSequence;
        return this;
    }

    @Override
    public final ExtendedMenuItem setTooltipText(CharSequence charSequence) {
        this.tooltipText = charSequence;
        return this;
    }

    @Override
    public final MenuItem setVisible(boolean z) {
        // Inverted: true clears bit 8 and false sets it, matching isVisible.
        this.flags = (!z ? 8 : 0) | (this.flags & (-9));
        return this;
    }

    @Override
    public final MenuItem setActionView(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setNumericShortcut(char c, int i) {
        this.numericShortcut = c;
        // KeyEvent.normalizeMetaState folds left and right modifier bits into the general modifier
        // bits.
        this.numericModifiers = KeyEvent.normalizeMetaState(i);
        return this;
    }

    @Override
    public final MenuItem setIcon(Drawable drawable) {
        this.icon = drawable;
        applyIconTint();
        return this;
    }

    @Override
    public final ExtendedMenuItem setMenuActionProvider(MenuActionProvider provider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuActionProvider getMenuActionProvider() {
        return null;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char c, int i) {
        this.alphabeticShortcut = Character.toLowerCase(c);
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(i);
        return this;
    }

    @Override
    public final MenuItem setTitle(CharSequence charSequence) {
        this.title = charSequence;
        return this;
    }

    @Override
    public final MenuItem setShortcut(char c, char c2, int i, int i2) {
        // Sets both shortcuts and their normalized modifiers in one call. The alphabetic shortcut
        // is lower-cased like in the single setters.
        this.numericShortcut = c;
        this.numericModifiers = KeyEvent.normalizeMetaState(i);
        this.alphabeticShortcut = Character.toLowerCase(c2);
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(i2);
        return this;
    }
}
