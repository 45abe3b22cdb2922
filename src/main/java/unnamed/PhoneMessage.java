package unnamed;

/** A looked-up phone number: its content's text is the number, null when none was found. */
public final class PhoneMessage {
    public final Content content = new Content();

    public static final class Content {
        public String text;
    }
}
