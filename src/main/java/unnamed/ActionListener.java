package unnamed;

/** What a group list hands its choices to: the product group picked. */
public interface ActionListener {
    /** The group picked; a listener that keeps no group ignores it. */
    default void onGroupSelected(GroupKala group) {
    }
}
