/*
 * Declares one refresh callback, which PhoneBindingObserver implements to relaunch its data load.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
