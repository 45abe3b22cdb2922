/*
 * Tracks one run of an AnimatorGroup. The first onBegin fires the group's start listener once, and
 * each onEnd counts one finished animator. When the count equals the group's animator count, it
 * fires the end listener, resets count and done, and clears the group's running flag.
 */
package unnamed;

public final class GroupAnimationListener extends CloseHelper {
    public boolean done;
    public final AnimatorGroup group;
    public int count;

    public GroupAnimationListener(AnimatorGroup group) {
        this.group = group;
        this.done = false;
        this.count = 0;
    }

    @Override
    public final void onBegin() {
        if (this.done) {
            return;
        }
        this.done = true;
        GroupListener listener = this.group.listener;
        if (listener != null) {
            listener.onGroupStart();
        }
    }

    @Override
    public final void onEnd() {
        int i = this.count + 1;
        this.count = i;
        AnimatorGroup group = this.group;
        if (i == group.animators.size()) {
            GroupListener listener = group.listener;
            if (listener != null) {
                listener.onGroupEnd();
            }
            this.count = 0;
            this.done = false;
            group.running = false;
        }
    }
}
