package unnamed;

import kotlin.Unit;

/** Kotlin's Unit value, under its shrunk name. */
public final class gg5 {
    public static final Unit a = Unit.INSTANCE;
}
