package unnamed;

/** androidx's WindowInsetsControllerCompat.Impl under its obfuscated name: w() and v() set the bars light (DateUtils holds them). */
public abstract class yb2 {
    public abstract void w(boolean light);

    public abstract void v(boolean light);
}
