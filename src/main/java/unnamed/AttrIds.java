package unnamed;

// Attribute resource ids of a styleable.
public abstract class AttrIds {
    /**
     * The ids are in ascending order. Styleable indices address these positions, so keep the order
     * and the places.
     */
    public static final int[] attrs = {2130968808, 2130969650, 2130969651, 2130969652, 2130970104};
}
