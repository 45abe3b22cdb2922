package unnamed;

/** Told the person picked for a screen. */
public interface PersonalInfoCallback {
    void setPersonalInfo(PersonalRecord personalRecord);
}
