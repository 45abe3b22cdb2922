package unnamed;

/** Holds the object that its callbacks act on. */
public interface TargetHolder {
    Object getTarget();
}
