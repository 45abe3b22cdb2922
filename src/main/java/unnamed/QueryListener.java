package unnamed;

/** Told the text to filter by; a dated text sets the text unless an implementer does more. */
public interface QueryListener {
    void setText2(String query);

    default void setDateText(long time, String text) {
        setText2(text);
    }
}
