/*
 * Holds six public static arrays of attribute ids. One id can appear in more than one array, such
 * as 16843173 in headerAttrIds and iconAttrIds. The final modifier fixes each array reference, not
 * its elements.
 */
package unnamed;

/**
 * Attribute id arrays used when reading styled attributes.
 */
public abstract class StyleableIds {

    public static final int[] headerAttrIds = {16843173, 16843551, 16844359, 2130968622, 2130969295};

    public static final int[] itemAttrIds = {2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
            2130969170, 2130969171};

    public static final int[] dialogAttrIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969162,
            2130969172, 2130969173, 2130969174, 2130970082};

    public static final int[] footerAttrIds = {2130969170, 2130969171, 2130969173};

    public static final int[] textAttrIds = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] iconAttrIds = {16843173, 16844052};
}
