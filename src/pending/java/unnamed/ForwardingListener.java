/*
 * Passes each state event on to the delegate when one is set, and drops it while the delegate is
 * null.
 */
package unnamed;

public final class ForwardingListener implements StateListener {
    public EventDelegate delegate;

    @Override
    public final void onEvent(StateEvent event) {
        EventDelegate eventDelegate = this.delegate;
        if (eventDelegate != null) {
            eventDelegate.onEvent(event);
        }
    }
}
