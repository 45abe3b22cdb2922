package unnamed;

/** A kind of declaration a listing can leave out: top-level packages. */
public final class v51 {
    public static final v51 a = new v51();
}
