/*
 * Fifteen named colour sets, each an array of five ARGB ints, plus ten role fields (basePalette
 * through brightPalette) that each point at one of those sets. A chart takes one array and gives
 * each slice or bar the colour at that slice's position.
 */
package unnamed;

/** Colour sets for chart slices and bars (ARGB), each of five colours that tell the slices apart. */
public final class ChartColors {
    /**
     * Each array holds exactly five entries, so any index above 4 throws
     * ArrayIndexOutOfBoundsException. Every value has 0xFF in its top byte, which makes every
     * colour fully opaque.
     */
    public static final int[] PASTEL_COLORS = {0xFFA8D8EA, 0xFFAA96DA, 0xFFFCBAD3, 0xFFFFFFD2, 0xFFB5EAD7};
    public static final int[] VORDIPLOM_COLORS = {0xFFC0FF8C, 0xFFFFF78C, 0xFFFFD08C, 0xFF8CEAFF, 0xFFFF8C9D};
    public static final int[] COLORFUL_COLORS = {0xFFD32F2F, 0xFFF57C00, 0xFFFBC02D, 0xFF388E3C, 0xFF1976D2};
    public static final int[] JOYFUL_COLORS = {0xFFE91E63, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF00BCD4};
    public static final int[] LIBERTY_COLORS = {0xFFCFF8F6, 0xFF94D4D4, 0xFF5FA8AF, 0xFF2A6D82, 0xFF18405A};
    public static final int[] NATURAL_LEAVES_PALETTE = {0xFF2E7D32, 0xFF558B2F, 0xFF9E9D24, 0xFFF9A825, 0xFF6D4C41};
    public static final int[] EARTH_TONES_PALETTE = {0xFF795548, 0xFFA1887F, 0xFFBF8F5F, 0xFF8D6E63, 0xFF5D4037};
    public static final int[] BLUES_PALETTE = {0xFF0D47A1, 0xFF1565C0, 0xFF1E88E5, 0xFF42A5F5, 0xFF90CAF9};
    public static final int[] VIBRANT_PALETTE = {0xFFFF1744, 0xFFD500F9, 0xFF2979FF, 0xFF00E676, 0xFFFFC400};
    public static final int[] NEON_COLORS_PALETTE = {0xFF39FF14, 0xFFFF073A, 0xFF0FF0FC, 0xFFFFF01F, 0xFFBC13FE};
    public static final int[] BOLD_COLORS = {0xFFB71C1C, 0xFF1A237E, 0xFF004D40, 0xFFE65100, 0xFF4A148C};
    public static final int[] CALM_COLORS = {0xFF80CBC4, 0xFF9FA8DA, 0xFFB0BEC5, 0xFFA5D6A7, 0xFFCE93D8};
    public static final int[] LIGHT_COLORS = {0xFFFFCDD2, 0xFFC5CAE9, 0xFFB2DFDB, 0xFFFFE0B2, 0xFFE1BEE7};
    public static final int[] VIVID_COLORS = {0xFFF44336, 0xFF3F51B5, 0xFF009688, 0xFFFF9800, 0xFF9C27B0};
    public static final int[] WARM_COLORS = {0xFFFF7043, 0xFFFFA726, 0xFFFFCA28, 0xFFEF5350, 0xFFEC407A};
    /**
     * Each role field holds the same array object as its source, so writing an element through
     * either name changes both. These fields name the arrays by simple name, so they must stay
     * below those declarations. A forward reference in a static initializer does not compile.
     */
    public static final int[] basePalette = COLORFUL_COLORS, primaryPalette = VIVID_COLORS, secondaryPalette = CALM_COLORS,
            tertiaryPalette = WARM_COLORS, quaternaryPalette = BLUES_PALETTE, quinaryPalette = EARTH_TONES_PALETTE,
            softPalette = PASTEL_COLORS, lightPalette = LIGHT_COLORS, vividPalette = VIBRANT_PALETTE, brightPalette = NEON_COLORS_PALETTE;
}
