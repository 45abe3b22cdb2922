package unnamed;

/** Told the person picked for a screen (also as the person list's PersonAdapter). */
public interface PersonalInfoCallback extends PersonAdapter {
    void setPersonalInfo(PersonalRecord personalRecord);

    @Override
    default void onPersonPicked(PersonalRecord person) {
        setPersonalInfo(person);
    }
}
