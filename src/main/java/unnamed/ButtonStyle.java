package unnamed;

/** How a button of the lock screen looks: filled, outlined, warning, or text only. */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    DANGER,
    TEXT
}
