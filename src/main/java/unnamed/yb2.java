package unnamed;

/** androidx's WindowInsetsControllerCompat.Impl under its obfuscated name: w() sets light status bars, v() light navigation bars. */
public abstract class yb2 {
    public abstract void w(boolean light);

    public abstract void v(boolean light);
}
