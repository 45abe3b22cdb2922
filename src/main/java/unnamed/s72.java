package unnamed;

/** A value made on demand (a function of no arguments), under its shrunk name. */
public interface s72 {
    Object e();
}
