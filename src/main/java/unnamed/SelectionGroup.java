/*
 * A back-press callback tied to an owner object, which also keeps GroupEntry items whose active
 * flags follow a group-wide enabled switch. The BaseActivity constructor starts the callback
 * enabled and the plain-Object one starts it disabled. handleOnBackPressed picks the back
 * behaviour from the owner's runtime type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SelectionGroup extends androidx.activity.OnBackPressedCallback {

    public final ArrayList entries;
    /**
     * Separate from the callback's own enabled state: setEntriesEnabled writes this field but does
     * not call setEnabled.
     */
    public boolean enabled;
    public byte kind;
    public Object owner;
    public final CopyOnWriteArrayList listeners;

    public SelectionGroup(boolean enabled) {
        super(enabled);
        this.entries = new ArrayList();
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * An entry is active only when it is requested and the group is enabled. Entries whose flag
     * does not change are skipped, and changed ones refresh their repository's secondary only when
     * a repository is set.
     */
    public final void setEntriesEnabled(boolean enabled) {
        this.enabled = enabled;
        for (GroupEntry entry : (ArrayList<GroupEntry>) this.entries) {
            boolean newEnabled = true;
            if (!entry.requested || !enabled) {
                newEnabled = false;
            }
            if (entry.active == newEnabled)
                continue;
            entry.active = newEnabled;
            FactorRepository repo = entry.repository;
            if (repo == null)
                continue;
            ((Refreshable) repo.secondary).refresh();
        }
    }

    public SelectionGroup(Object owner, byte kind) {
        this(false);
        this.kind = kind;
        this.owner = owner;
    }

    public SelectionGroup(BaseActivity baseActivity, byte kind) {
        this(true);
        this.kind = kind;
        this.owner = baseActivity;
    }

    /** A back press on the owning screen: editors ask before leaving, the PDF screen closes its send menu first. */
    @Override
    public final void handleOnBackPressed() {
        // Owner types are tested in order, and an owner matching none of them ignores the press.
        // For a plain ComponentActivity the callback disables itself before dispatching again,
        // since otherwise the dispatcher would hand the press back here. It stays disabled
        // afterwards.
        if (owner instanceof com.lorvanex.factor.FactorActivity) {
            ((com.lorvanex.factor.FactorActivity) owner).showExitDialog();
        } else if (owner instanceof com.lorvanex.factor.AcFactRTUN) {
            ((com.lorvanex.factor.AcFactRTUN) owner).showExitDialog();
        } else if (owner instanceof com.lorvanex.factor.PdfFactorActivity) {
            com.lorvanex.factor.PdfFactorActivity pdf = (com.lorvanex.factor.PdfFactorActivity) owner;
            if (pdf.binding != null && pdf.binding.menuSendLayout.getVisibility() == android.view.View.VISIBLE) {
                pdf.binding.menuSendLayout.setVisibility(android.view.View.GONE);
            } else {
                pdf.finish();
            }
        } else if (owner instanceof androidx.activity.ComponentActivity) {
            // Screens without a back action of their own go back as usual.
            setEnabled(false);
            ((androidx.activity.ComponentActivity) owner).getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
