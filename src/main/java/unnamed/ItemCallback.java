package unnamed;

/** The listener a report list hands each row's actions to. */
public interface ItemCallback {
}
