/*
 * Holds one print theme's settings in plain mutable fields and builds edited copies of them.
 * copyWith fills a new object that keeps only the theme id and isShowEmzaMoshtari from base and
 * takes every text, flag and option from its arguments. It never writes to base, so base and
 * anything holding it keep their old values.
 */
package unnamed;

/** The invoice print settings: the texts, switches and options of a PDF theme. */
public final class FactorSettings {
    /**
     * This field is boxed, so it may be null, and copyWith passes it on as it is, null included.
     */
    public Integer idThemeSetting;
    public boolean isShowEmzaMoshtari;
    public String themeText1, themeText2, themeText3, themeText4, themeText5, themeText6, themeText7, themeText8, themeText9, themeText10, themeText11, themeText12, themeText13, themeText14;
    /**
     * These flags are false until copyWith or a caller sets them.
     */
    public boolean themeFlag1, themeFlag2, themeFlag3, themeFlag4, themeFlag5, themeFlag6, themeFlag7, themeFlag8, themeFlag9, themeFlag10, themeFlag11, themeFlag12, themeFlag13, themeFlag14;
    public int themeOption1, themeOption2;

    /** A copy of base with the theme values given (in the order the settings screen lists them). */
    public static FactorSettings copyWith(FactorSettings base, String themeText1, String themeText2, String themeText3, String themeText4, String themeText5, String themeText6, String themeText7, String themeText8, String themeText9, String themeText10, String themeText11, String themeText12, boolean themeFlag1, int themeOption1, boolean themeFlag2, boolean themeFlag3, boolean themeFlag4, String themeText13, String themeText14, boolean themeFlag5, boolean themeFlag6, boolean themeFlag7, boolean themeFlag8, boolean themeFlag9, boolean themeFlag10, int themeOption2, boolean themeFlag11, boolean themeFlag12, boolean themeFlag13, boolean themeFlag14) {
        // The values go into a new instance, and base is never changed.
        FactorSettings copy = new FactorSettings();
        // A null base throws NullPointerException here. Only this field and the next one come from
        // base.
        copy.idThemeSetting = base.idThemeSetting;
        copy.isShowEmzaMoshtari = base.isShowEmzaMoshtari;
        copy.themeText1 = themeText1;
        copy.themeText2 = themeText2;
        copy.themeText3 = themeText3;
        copy.themeText4 = themeText4;
        copy.themeText5 = themeText5;
        copy.themeText6 = themeText6;
        copy.themeText7 = themeText7;
        copy.themeText8 = themeText8;
        copy.themeText9 = themeText9;
        copy.themeText10 = themeText10;
        copy.themeText11 = themeText11;
        copy.themeText12 = themeText12;
        // The parameters don't run in field-number order. themeOption1 sits between themeFlag1 and
        // themeFlag2, and themeText13 and themeText14 come after themeFlag4. A caller must pass
        // arguments in this interleaved order, and going by the numbers puts values in the wrong
        // fields.
        copy.themeFlag1 = themeFlag1;
        copy.themeOption1 = themeOption1;
        copy.themeFlag2 = themeFlag2;
        copy.themeFlag3 = themeFlag3;
        copy.themeFlag4 = themeFlag4;
        copy.themeText13 = themeText13;
        copy.themeText14 = themeText14;
        copy.themeFlag5 = themeFlag5;
        copy.themeFlag6 = themeFlag6;
        copy.themeFlag7 = themeFlag7;
        copy.themeFlag8 = themeFlag8;
        copy.themeFlag9 = themeFlag9;
        copy.themeFlag10 = themeFlag10;
        // themeOption2 likewise sits between themeFlag10 and themeFlag11 in the parameter list.
        copy.themeOption2 = themeOption2;
        copy.themeFlag11 = themeFlag11;
        copy.themeFlag12 = themeFlag12;
        copy.themeFlag13 = themeFlag13;
        copy.themeFlag14 = themeFlag14;
        return copy;
    }
}
