package unnamed;

/** Told the product group picked in a list. */
public interface GroupPickListener extends ActionListener {
    void bindPrice(GroupKala groupKala);

    /** A group list's pick (GroupAdapter's call) is this listener's bindPrice. */
    @Override
    default void onGroupSelected(GroupKala group) {
        bindPrice(group);
    }
}
