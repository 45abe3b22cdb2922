package unnamed;

/** A dependency the debtors' SMS screen keeps; nothing of it is read yet. */
public final class ActivityDependency {
}
