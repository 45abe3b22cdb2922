package unnamed;

/** Told the product group picked in a list. */
public interface GroupPickListener {
    void bindPrice(GroupKala groupKala);
}
