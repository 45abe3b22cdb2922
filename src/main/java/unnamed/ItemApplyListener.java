package unnamed;

/** Told the person picked in a list; as the person list's PersonAdapter it is told the same pick. */
public interface ItemApplyListener extends PersonAdapter {
    void applyItem(PersonalRecord person);

    @Override
    default void onPersonPicked(PersonalRecord person) {
        applyItem(person);
    }
}
