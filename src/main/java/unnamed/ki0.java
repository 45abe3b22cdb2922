package unnamed;

/** The chart library's colour templates (ColorTemplate) under their shrunk names. */
public final class ki0 {
    public static final int[] a = ChartColors.LIBERTY_COLORS;
    public static final int[] b = ChartColors.JOYFUL_COLORS;
    public static final int[] c = ChartColors.PASTEL_COLORS;
    public static final int[] d = ChartColors.COLORFUL_COLORS;
    public static final int[] e = ChartColors.VORDIPLOM_COLORS;

    private ki0() {
    }
}
