package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SelectionGroup {

    public final ArrayList entries;
    public boolean enabled;
    public byte kind;
    public Object owner;
    public final CopyOnWriteArrayList listeners;

    public SelectionGroup(boolean enabled) {
        this.entries = new ArrayList();
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * An entry is active only when it was requested and the group is enabled. Only entries whose
     * state actually changes get refreshed, and only if they have a repository.
     */
    public final void setEnabled(boolean enabled) {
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

    /**
     * Groups built with a plain owner start disabled.
     */
    public SelectionGroup(Object owner, byte kind) {
        this(false);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Groups built for a BaseActivity start enabled.
     */
    public SelectionGroup(BaseActivity baseActivity, byte kind) {
        this(true);
        this.kind = kind;
        this.owner = baseActivity;
    }
}
