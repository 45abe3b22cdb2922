package unnamed;

/** Told the person picked in a list. */
public interface ItemApplyListener {
    void applyItem(PersonalRecord person);
}
