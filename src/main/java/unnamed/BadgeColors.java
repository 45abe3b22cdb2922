package unnamed;

/** The text and background colours of a status line on the lock screen. */
public enum BadgeColors {
    INFO(0xFF0D47A1, 0xFFE3F2FD),
    ERROR(0xFFB71C1C, 0xFFFDECEA);

    public final int textColor;
    public final int backgroundColor;

    BadgeColors(int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
