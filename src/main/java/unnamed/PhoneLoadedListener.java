package unnamed;

/** Told the phone number that was looked up. */
public interface PhoneLoadedListener {
    void onPhoneLoaded(PhoneMessage phoneMessage);
}
