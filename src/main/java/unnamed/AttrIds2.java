/*
 * Holds three public arrays of integer attribute ids: four style ids, five icon ids and one tab
 * id.
 */
package unnamed;

public abstract class AttrIds2 {
    public static final int[] styleAttrs = {2130970141, 2130970142, 2130970144, 2130970147};
    public static final int[] iconAttrs = {2130970143, 2130970145, 2130970148, 2130970149, 2130970150};
    public static final int[] tabAttrs = {2130970146};
}
