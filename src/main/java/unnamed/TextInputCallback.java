package unnamed;

/** Told the text entered for a screen's note. */
public interface TextInputCallback {
    void setFactorText(String text);
}
