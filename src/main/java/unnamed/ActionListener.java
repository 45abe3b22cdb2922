package unnamed;

/** What a group list hands its choices to; its callers call no member of it yet. */
public interface ActionListener {
}
