/*
 * Holds one set of print layout settings as a mutable object with public fields: a main group of
 * text, flag, font, color and padding fields, and a parallel group whose names start with thermal.
 * The full constructor fills every field that takes part in equality. The no-argument constructor
 * feeds it fixed defaults. copyWith builds a new instance from a source, replacing only the
 * header, party, description and display fields it takes as arguments. equals, hashCode and
 * toString cover the constructor's fields, and the getters and setters near the end give several
 * extra names for the same fields.
 */
package unnamed;

/**
 * Declared final, so no subclass can exist and the instanceof test in equals stays symmetric.
 * Every field is public and most are mutable, so any holder of a reference can change settings
 * that every other holder of the same instance sees.
 */
public final class PdfPrintSettings {

    /**
     * Neither constructor nor copyWith assigns it, so it is null on every new instance and on
     * every copy; equals, hashCode and toString ignore it.
     */
    public Long expireDate;
    /**
     * Backs getDateMarkFactor and setDateMarkFactor. No constructor sets it, so it starts at 0,
     * and copyWith does not pass it on, so a copy holds 0 even when its source held a value.
     * equals and hashCode ignore it, so two instances that differ only here still compare equal.
     */
    public long createdTime;
    /**
     * Backs getFactorType and setFactorType and is null until the setter runs. Like the two fields
     * above, copyWith drops it, and equals, hashCode and toString leave it out.
     */
    public FactorType printerConfig;

    /**
     * No method of this class reads or writes these three fields. They start as null, null and
     * false, copyWith does not carry them, and equality ignores them.
     */
    public String printerName;
    public String printerAddress;
    public boolean isEnabled;
    /** The stored row's id (id_cur_theme_setting names the current one); null until read from or saved to the store. */
    public Integer idThemeSetting;
    /**
     * The one text field copyWith never takes as an argument: a copy always keeps its source's
     * name, whatever else changes.
     */
    public String nameSetting;
    public String sarbargText;

    public String titleText;
    public String desTitle;
    public String namePersonForoshande;
    public String address;
    public String tel;
    public String mobile;
    public String codePosti;
    public String codeEghtesadi;
    public String codeMeli;
    public String onvanForoshande;
    public String onvanKharidar;
    public boolean isShowBoxForoshande;
    public boolean isShowSetting;

    /**
     * No method of the class reassigns these final fields; the full constructor sets them.
     * copyWith passes every final field straight from its source, so a copy can't alter them
     * either.
     */
    public final String linkPay;
    public final String desLinkPay;
    public final boolean isShowLinkPay;
    public final boolean isShowBarcodeLinkPay;

    /**
     * The card fields are mutable, while the account fields just below are final. copyWith takes
     * both groups from the source rather than from its arguments.
     */
    public String shomareCard;
    public String namePersonCardBank;
    public String desCardBank;

    public final String shomareHesab;
    public final String namePersonHesab;
    public final String desShomareHesabBank;

    /**
     * copyWith replaces this flag from its argument, while isShowRowCountSum on the next line
     * comes from the source. That next flag defaults to false and is also written through
     * setShowSummary.
     */
    public boolean isShowHesabInfoCardBank;
    public boolean isShowRowCountSum;
    public boolean isShowLogo;
    public boolean isShowMohrEmza;

    /**
     * Both description texts default to the empty string, and copyWith replaces both from its
     * arguments.
     */
    public String desPublicFactor;
    public String desPublicPishFactor;
    public boolean isShowDesFact;
    public boolean isShowDesPrivateFact;
    public boolean isShowDesPublicFact;
    public boolean isShowDesPishFact;
    public final boolean isShowDesPrivatePishFact;
    public boolean isShowDesPublicPishFact;
    public final boolean isShowPandRoz;
    public boolean isShowSerial;
    /**
     * Defaults to 1000 in the no-argument constructor, and copyWith replaces it with its argument.
     * equals compares the full 64-bit value, while hashCode folds its two 32-bit halves together.
     */
    public long startNumSerial;
    public boolean isShowDateFact;
    /**
     * Defaults to 0. Being final, it keeps the value given to the full constructor, and copyWith
     * copies it from the source.
     */
    public final long dateExpirePishFact;
    public boolean isShowAmountHorof;
    public boolean isShowCodeMeliEghtesadi;
    public boolean isShowPayAndMande;
    public boolean isShowMandeAzGhabl;
    public boolean isShow2GholoHead;
    /**
     * Final and true by default; copyWith copies it from the source.
     */
    public final boolean isFactForosh;
    /**
     * The orientation and size flags default to false and true, respectively, and copyWith copies
     * both from the source.
     */
    public boolean isLandscape;
    public boolean isA4NotA5;
    public int codeSizeText;
    /**
     * Set only through the full constructor, 0 by default, yet still compared in equals and mixed
     * into hashCode. Two instances that differ only in this value are therefore unequal.
     */
    public final int codeThemeUnUsed;
    /**
     * The three color ints default to 0 and enter hashCode as plain ints, with no transformation.
     */
    public int colorDark;
    public int colorLight;
    public int colorHelp;
    public final String fontTitle;
    public final String fontOnvan;
    public final String fontStr;
    /**
     * The main font sizes default to 15 for the title and 8 for the other two. The thermal font
     * sizes are separate fields, with defaults 10, 8 and 8.
     */
    public int sizeFontTitle;
    public int sizeFontOnvan;
    public int sizeFontText;
    public boolean isShowDesRow;
    public boolean isShowOffRow;
    public final boolean isShowTaxRow;
    public boolean isShowLineRow;
    public boolean isShowLineCol;
    public boolean isShowRowColor;
    /**
     * typeColorFact defaults to 0; typeHeader, on the next line, is final and defaults to 3.
     */
    public int typeColorFact;
    public final int typeHeader;

    /**
     * The main paddings default to 0 for top and bottom and 15 for left and right. getMarginTop,
     * getMarginBottom, getMarginLeft and getMarginRight return them unchanged, and no setter with
     * those names exists.
     */
    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;

    // Thermal-specific settings
    public int thermalPaddingTop;
    public int thermalPaddingBottom;
    public int thermalPaddingLeft;
    public int thermalPaddingRight;
    /**
     * thermalDpi defaults to 203 and thermalWidthMilli to 72. The class stores them as plain ints
     * and derives nothing from them. The thermal paddings above all default to 0, and the margin
     * getters never read them.
     */
    public int thermalDpi;
    public int thermalWidthMilli;
    public int thermalTolerance;
    /**
     * Returned unchanged by both getThermalPrintMode and getThermalPageStyle, so those two getters
     * never differ. It defaults to 0 and, being final, is never reassigned after construction.
     */
    public final int thermalTypePrinterThermal;
    public final String thermalFontName;
    public int thermalSizeFontTitle;
    public int thermalSizeFontOnvan;
    public int thermalCodeSizeText;
    public int thermalSizeFontText;
    public final boolean thermalIsShowDesRow;
    public final boolean thermalIsShowOffRow;
    public final boolean thermalIsShowTaxRow;
    public final boolean thermalIsShowLineRow;
    public final boolean thermalIsShowLineCol;
    public final boolean thermalIsShowHesabInfoCardBank;
    public final boolean thermalIsShowRowCountSum;
    /**
     * Unlike most thermal flags, this one is mutable. It defaults to false and is copied from the
     * source by copyWith.
     */
    public boolean thermalIsShowLogo;
    public final boolean thermalIsShowMohrEmza;
    public final boolean thermalIsShowBoxForoshande;
    public final boolean thermalIsShowDesFact;
    public final boolean thermalIsShowDesPrivateFact;
    public final boolean thermalIsShowDesPublicFact;
    /**
     * These three mutable thermal flags back getThermalIsShowTotal, getThermalIsShowBalance and
     * getThermalIsShowOldBalance. They default to true, false and false, respectively.
     */
    public boolean thermalIsShowAmountHorof;
    public final boolean thermalIsShowCodeMeliEghtesadi;
    public boolean thermalIsShowPayAndMande;
    public boolean thermalIsShowMandeAzGhabl;
    public final boolean thermalIsShowLinkPay;
    public final boolean thermalIsShowBarcodeLinkPay;
    public final boolean thermalIsShowPandRoz;
    /**
     * Defaults to 150 and is read through getPaperFeed. Being final, it has no setter, and
     * copyWith copies it from the source.
     */
    public final int thermalFeedPaper;

    /**
     * Both flags are set to true as the last step of the full constructor, which every other path
     * goes through, including copyWith. isInitialized also holds the customer's signature box
     * setting, so copyWith carries it over from the source and equals and hashCode compare it.
     * isValid is neither compared nor hashed. An instance with isValid cleared therefore still
     * equals a fresh copy of it, and copyWith turns isValid back to true.
     */
    public boolean isInitialized;
    public boolean isValid;

    /**
     * Takes one argument for every field that equals compares, except isInitialized, and performs
     * no checks: null strings, negative sizes and any int codes are stored as given. Fields
     * outside the parameter list keep their Java defaults or declared initializers. So createdTime
     * is 0, the object fields are null, and showPrices and showRowNumbers are true, because field
     * initializers run before this body.
     */
    public PdfPrintSettings(
            String nameSetting,
            String sarbargText,
            String titleText,
            String desTitle,
            String namePersonForoshande,
            String address,
            String tel,
            String mobile,
            String codePosti,
            String codeEghtesadi,
            String codeMeli,
            String onvanForoshande,
            String onvanKharidar,
            boolean isShowBoxForoshande,
            boolean isShowSetting,
            String linkPay,
            String desLinkPay,
            boolean isShowLinkPay,
            boolean isShowBarcodeLinkPay,
            String shomareCard,
            String namePersonCardBank,
            String desCardBank,
            String shomareHesab,
            String namePersonHesab,
            String desShomareHesabBank,
            boolean isShowHesabInfoCardBank,
            boolean isShowRowCountSum,
            boolean isShowLogo,
            boolean isShowMohrEmza,
            String desPublicFactor,
            String desPublicPishFactor,
            boolean isShowDesFact,
            boolean isShowDesPrivateFact,
            boolean isShowDesPublicFact,
            boolean isShowDesPishFact,
            boolean isShowDesPrivatePishFact,
            boolean isShowDesPublicPishFact,
            boolean isShowPandRoz,
            boolean isShowSerial,
            long startNumSerial,
            boolean isShowDateFact,
            long dateExpirePishFact,
            boolean isShowAmountHorof,
            boolean isShowCodeMeliEghtesadi,
            boolean isShowPayAndMande,
            boolean isShowMandeAzGhabl,
            boolean isShow2GholoHead,
            boolean isFactForosh,
            boolean isLandscape,
            boolean isA4NotA5,
            int codeSizeText,
            int codeThemeUnUsed,
            int colorDark,
            int colorLight,
            int colorHelp,
            String fontTitle,
            String fontOnvan,
            String fontStr,
            int sizeFontTitle,
            int sizeFontOnvan,
            int sizeFontText,
            boolean isShowDesRow,
            boolean isShowOffRow,
            boolean isShowTaxRow,
            boolean isShowLineRow,
            boolean isShowLineCol,
            boolean isShowRowColor,
            int typeColorFact,
            int typeHeader,
            int paddingTop,
            int paddingBottom,
            int paddingLeft,
            int paddingRight,
            int thermalPaddingTop,
            int thermalPaddingBottom,
            int thermalPaddingLeft,
            int thermalPaddingRight,
            int thermalDpi,
            int thermalWidthMilli,
            int thermalTolerance,
            int thermalTypePrinterThermal,
            String thermalFontName,
            int thermalSizeFontTitle,
            int thermalSizeFontOnvan,
            int thermalCodeSizeText,
            int thermalSizeFontText,
            boolean thermalIsShowDesRow,
            boolean thermalIsShowOffRow,
            boolean thermalIsShowTaxRow,
            boolean thermalIsShowLineRow,
            boolean thermalIsShowLineCol,
            boolean thermalIsShowHesabInfoCardBank,
            boolean thermalIsShowRowCountSum,
            boolean thermalIsShowLogo,
            boolean thermalIsShowMohrEmza,
            boolean thermalIsShowBoxForoshande,
            boolean thermalIsShowDesFact,
            boolean thermalIsShowDesPrivateFact,
            boolean thermalIsShowDesPublicFact,
            boolean thermalIsShowAmountHorof,
            boolean thermalIsShowCodeMeliEghtesadi,
            boolean thermalIsShowPayAndMande,
            boolean thermalIsShowMandeAzGhabl,
            boolean thermalIsShowLinkPay,
            boolean thermalIsShowBarcodeLinkPay,
            boolean thermalIsShowPandRoz,
            int thermalFeedPaper
    ) {
        // Each argument goes to the field of the same name. Many neighbouring parameters share a
        // type, so two swapped booleans or strings at a call site compile without error and
        // silently land in the wrong fields.
        this.nameSetting = nameSetting;
        this.sarbargText = sarbargText;
        this.titleText = titleText;
        this.desTitle = desTitle;
        this.namePersonForoshande = namePersonForoshande;
        this.address = address;
        this.tel = tel;
        this.mobile = mobile;
        this.codePosti = codePosti;
        this.codeEghtesadi = codeEghtesadi;
        this.codeMeli = codeMeli;
        this.onvanForoshande = onvanForoshande;
        this.onvanKharidar = onvanKharidar;
        this.isShowBoxForoshande = isShowBoxForoshande;
        this.isShowSetting = isShowSetting;
        this.linkPay = linkPay;
        this.desLinkPay = desLinkPay;
        this.isShowLinkPay = isShowLinkPay;
        this.isShowBarcodeLinkPay = isShowBarcodeLinkPay;
        this.shomareCard = shomareCard;
        this.namePersonCardBank = namePersonCardBank;
        this.desCardBank = desCardBank;
        this.shomareHesab = shomareHesab;
        this.namePersonHesab = namePersonHesab;
        this.desShomareHesabBank = desShomareHesabBank;
        this.isShowHesabInfoCardBank = isShowHesabInfoCardBank;
        this.isShowRowCountSum = isShowRowCountSum;
        this.isShowLogo = isShowLogo;
        this.isShowMohrEmza = isShowMohrEmza;
        this.desPublicFactor = desPublicFactor;
        this.desPublicPishFactor = desPublicPishFactor;
        this.isShowDesFact = isShowDesFact;
        this.isShowDesPrivateFact = isShowDesPrivateFact;
        this.isShowDesPublicFact = isShowDesPublicFact;
        this.isShowDesPishFact = isShowDesPishFact;
        this.isShowDesPrivatePishFact = isShowDesPrivatePishFact;
        this.isShowDesPublicPishFact = isShowDesPublicPishFact;
        this.isShowPandRoz = isShowPandRoz;
        this.isShowSerial = isShowSerial;
        this.startNumSerial = startNumSerial;
        this.isShowDateFact = isShowDateFact;
        this.dateExpirePishFact = dateExpirePishFact;
        this.isShowAmountHorof = isShowAmountHorof;
        this.isShowCodeMeliEghtesadi = isShowCodeMeliEghtesadi;
        this.isShowPayAndMande = isShowPayAndMande;
        this.isShowMandeAzGhabl = isShowMandeAzGhabl;
        this.isShow2GholoHead = isShow2GholoHead;
        this.isFactForosh = isFactForosh;
        this.isLandscape = isLandscape;
        this.isA4NotA5 = isA4NotA5;
        this.codeSizeText = codeSizeText;
        this.codeThemeUnUsed = codeThemeUnUsed;
        this.colorDark = colorDark;
        this.colorLight = colorLight;
        this.colorHelp = colorHelp;
        this.fontTitle = fontTitle;
        this.fontOnvan = fontOnvan;
        this.fontStr = fontStr;
        this.sizeFontTitle = sizeFontTitle;
        this.sizeFontOnvan = sizeFontOnvan;
        this.sizeFontText = sizeFontText;
        this.isShowDesRow = isShowDesRow;
        this.isShowOffRow = isShowOffRow;
        this.isShowTaxRow = isShowTaxRow;
        this.isShowLineRow = isShowLineRow;
        this.isShowLineCol = isShowLineCol;
        this.isShowRowColor = isShowRowColor;
        this.typeColorFact = typeColorFact;
        this.typeHeader = typeHeader;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.thermalPaddingTop = thermalPaddingTop;
        this.thermalPaddingBottom = thermalPaddingBottom;
        this.thermalPaddingLeft = thermalPaddingLeft;
        this.thermalPaddingRight = thermalPaddingRight;
        this.thermalDpi = thermalDpi;
        this.thermalWidthMilli = thermalWidthMilli;
        this.thermalTolerance = thermalTolerance;
        this.thermalTypePrinterThermal = thermalTypePrinterThermal;
        this.thermalFontName = thermalFontName;
        this.thermalSizeFontTitle = thermalSizeFontTitle;
        this.thermalSizeFontOnvan = thermalSizeFontOnvan;
        this.thermalCodeSizeText = thermalCodeSizeText;
        this.thermalSizeFontText = thermalSizeFontText;
        this.thermalIsShowDesRow = thermalIsShowDesRow;
        this.thermalIsShowOffRow = thermalIsShowOffRow;
        this.thermalIsShowTaxRow = thermalIsShowTaxRow;
        this.thermalIsShowLineRow = thermalIsShowLineRow;
        this.thermalIsShowLineCol = thermalIsShowLineCol;
        this.thermalIsShowHesabInfoCardBank = thermalIsShowHesabInfoCardBank;
        this.thermalIsShowRowCountSum = thermalIsShowRowCountSum;
        this.thermalIsShowLogo = thermalIsShowLogo;
        this.thermalIsShowMohrEmza = thermalIsShowMohrEmza;
        this.thermalIsShowBoxForoshande = thermalIsShowBoxForoshande;
        this.thermalIsShowDesFact = thermalIsShowDesFact;
        this.thermalIsShowDesPrivateFact = thermalIsShowDesPrivateFact;
        this.thermalIsShowDesPublicFact = thermalIsShowDesPublicFact;
        this.thermalIsShowAmountHorof = thermalIsShowAmountHorof;
        this.thermalIsShowCodeMeliEghtesadi = thermalIsShowCodeMeliEghtesadi;
        this.thermalIsShowPayAndMande = thermalIsShowPayAndMande;
        this.thermalIsShowMandeAzGhabl = thermalIsShowMandeAzGhabl;
        this.thermalIsShowLinkPay = thermalIsShowLinkPay;
        this.thermalIsShowBarcodeLinkPay = thermalIsShowBarcodeLinkPay;
        this.thermalIsShowPandRoz = thermalIsShowPandRoz;
        this.thermalFeedPaper = thermalFeedPaper;
        // These flags are set after every field, so a caller that wants isShowEmzaMoshtari to be
        // false must call setShowEmzaMoshtari(false) on the finished object.
        isInitialized = true;
        isValid = true;
    }

    /**
     * Creates a copy of the given settings object with modified values.
     * Only specific fields can be changed, while others retain their original values.
     */
    public static PdfPrintSettings copyWith(
            PdfPrintSettings source,
            String sarbargText,
            String titleText,
            String desTitle,
            String namePersonForoshande,
            String address,
            String tel,
            String mobile,
            String codePosti,
            String codeEghtesadi,
            String codeMeli,
            String onvanForoshande,
            String onvanKharidar,
            boolean isShowBoxForoshande,
            boolean isShowSetting,
            boolean isShowHesabInfoCardBank,
            boolean isShowLogo,
            boolean isShowMohrEmza,
            String desPublicFactor,
            String desPublicPishFactor,
            boolean isShowDesFact,
            boolean isShowDesPrivateFact,
            boolean isShowDesPublicFact,
            boolean isShowDesPishFact,
            boolean isShowDesPublicPishFact,
            boolean isShowSerial,
            long startNumSerial,
            boolean isShowAmountHorof,
            boolean isShowCodeMeliEghtesadi,
            boolean isShowPayAndMande,
            boolean isShowMandeAzGhabl
    ) {
        // The arguments replace the header texts, party texts, the two description texts, and the
        // box, setting, account info, logo, stamp, description, serial, amount-in-words, code,
        // payment and previous-balance flags. Every other constructor field comes from source. A
        // null source throws NullPointerException on the first read. Fields outside the
        // constructor, such as createdTime, printerConfig and idThemeSetting, stay at their
        // defaults in the copy.
        PdfPrintSettings copy = new PdfPrintSettings(
                source.nameSetting,
                sarbargText,
                titleText,
                desTitle,
                namePersonForoshande,
                address,
                tel,
                mobile,
                codePosti,
                codeEghtesadi,
                codeMeli,
                onvanForoshande,
                onvanKharidar,
                isShowBoxForoshande,
                isShowSetting,
                source.linkPay,
                source.desLinkPay,
                source.isShowLinkPay,
                source.isShowBarcodeLinkPay,
                source.shomareCard,
                source.namePersonCardBank,
                source.desCardBank,
                source.shomareHesab,
                source.namePersonHesab,
                source.desShomareHesabBank,
                isShowHesabInfoCardBank,
                source.isShowRowCountSum,
                isShowLogo,
                isShowMohrEmza,
                desPublicFactor,
                desPublicPishFactor,
                isShowDesFact,
                isShowDesPrivateFact,
                isShowDesPublicFact,
                isShowDesPishFact,
                source.isShowDesPrivatePishFact,
                isShowDesPublicPishFact,
                source.isShowPandRoz,
                isShowSerial,
                startNumSerial,
                source.isShowDateFact,
                source.dateExpirePishFact,
                isShowAmountHorof,
                isShowCodeMeliEghtesadi,
                isShowPayAndMande,
                isShowMandeAzGhabl,
                source.isShow2GholoHead,
                source.isFactForosh,
                source.isLandscape,
                source.isA4NotA5,
                source.codeSizeText,
                source.codeThemeUnUsed,
                source.colorDark,
                source.colorLight,
                source.colorHelp,
                source.fontTitle,
                source.fontOnvan,
                source.fontStr,
                source.sizeFontTitle,
                source.sizeFontOnvan,
                source.sizeFontText,
                source.isShowDesRow,
                source.isShowOffRow,
                source.isShowTaxRow,
                source.isShowLineRow,
                source.isShowLineCol,
                source.isShowRowColor,
                source.typeColorFact,
                source.typeHeader,
                source.paddingTop,
                source.paddingBottom,
                source.paddingLeft,
                source.paddingRight,
                source.thermalPaddingTop,
                source.thermalPaddingBottom,
                source.thermalPaddingLeft,
                source.thermalPaddingRight,
                source.thermalDpi,
                source.thermalWidthMilli,
                source.thermalTolerance,
                source.thermalTypePrinterThermal,
                source.thermalFontName,
                source.thermalSizeFontTitle,
                source.thermalSizeFontOnvan,
                source.thermalCodeSizeText,
                source.thermalSizeFontText,
                source.thermalIsShowDesRow,
                source.thermalIsShowOffRow,
                source.thermalIsShowTaxRow,
                source.thermalIsShowLineRow,
                source.thermalIsShowLineCol,
                source.thermalIsShowHesabInfoCardBank,
                source.thermalIsShowRowCountSum,
                source.thermalIsShowLogo,
                source.thermalIsShowMohrEmza,
                source.thermalIsShowBoxForoshande,
                source.thermalIsShowDesFact,
                source.thermalIsShowDesPrivateFact,
                source.thermalIsShowDesPublicFact,
                source.thermalIsShowAmountHorof,
                source.thermalIsShowCodeMeliEghtesadi,
                source.thermalIsShowPayAndMande,
                source.thermalIsShowMandeAzGhabl,
                source.thermalIsShowLinkPay,
                source.thermalIsShowBarcodeLinkPay,
                source.thermalIsShowPandRoz,
                source.thermalFeedPaper
        );
        // The constructor has just forced isInitialized to true, so this line restores the
        // source's value. Without it, a source with the signature box turned off would yield a
        // copy with it turned on, and that copy would be unequal to its source.
        copy.isInitialized = source.isInitialized;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. A null argument fails the instanceof test and
        // returns false.
        if (this == o) return true;
        if (!(o instanceof PdfPrintSettings)) return false;

        PdfPrintSettings that = (PdfPrintSettings) o;

        // Compares exactly the fields the full constructor takes, plus isInitialized. Primitive
        // fields are checked first and strings last, and the first difference returns false.
        if (isShowBoxForoshande != that.isShowBoxForoshande) return false;
        if (isShowSetting != that.isShowSetting) return false;
        if (isShowLinkPay != that.isShowLinkPay) return false;
        if (isShowBarcodeLinkPay != that.isShowBarcodeLinkPay) return false;
        if (isShowHesabInfoCardBank != that.isShowHesabInfoCardBank) return false;
        if (isShowRowCountSum != that.isShowRowCountSum) return false;
        if (isShowLogo != that.isShowLogo) return false;
        if (isShowMohrEmza != that.isShowMohrEmza) return false;
        if (isShowDesFact != that.isShowDesFact) return false;
        if (isShowDesPrivateFact != that.isShowDesPrivateFact) return false;
        if (isShowDesPublicFact != that.isShowDesPublicFact) return false;
        if (isShowDesPishFact != that.isShowDesPishFact) return false;
        if (isShowDesPrivatePishFact != that.isShowDesPrivatePishFact) return false;
        if (isShowDesPublicPishFact != that.isShowDesPublicPishFact) return false;
        if (isShowPandRoz != that.isShowPandRoz) return false;
        if (isShowSerial != that.isShowSerial) return false;
        if (startNumSerial != that.startNumSerial) return false;
        if (isShowDateFact != that.isShowDateFact) return false;
        if (dateExpirePishFact != that.dateExpirePishFact) return false;
        if (isShowAmountHorof != that.isShowAmountHorof) return false;
        if (isShowCodeMeliEghtesadi != that.isShowCodeMeliEghtesadi) return false;
        if (isShowPayAndMande != that.isShowPayAndMande) return false;
        if (isShowMandeAzGhabl != that.isShowMandeAzGhabl) return false;
        if (isShow2GholoHead != that.isShow2GholoHead) return false;
        if (isFactForosh != that.isFactForosh) return false;
        if (isLandscape != that.isLandscape) return false;
        if (isA4NotA5 != that.isA4NotA5) return false;
        if (codeSizeText != that.codeSizeText) return false;
        if (codeThemeUnUsed != that.codeThemeUnUsed) return false;
        if (colorDark != that.colorDark) return false;
        if (colorLight != that.colorLight) return false;
        if (colorHelp != that.colorHelp) return false;
        if (sizeFontTitle != that.sizeFontTitle) return false;
        if (sizeFontOnvan != that.sizeFontOnvan) return false;
        if (sizeFontText != that.sizeFontText) return false;
        if (isShowDesRow != that.isShowDesRow) return false;
        if (isShowOffRow != that.isShowOffRow) return false;
        if (isShowTaxRow != that.isShowTaxRow) return false;
        if (isShowLineRow != that.isShowLineRow) return false;
        if (isShowLineCol != that.isShowLineCol) return false;
        if (isShowRowColor != that.isShowRowColor) return false;
        if (typeColorFact != that.typeColorFact) return false;
        if (typeHeader != that.typeHeader) return false;
        if (paddingTop != that.paddingTop) return false;
        if (paddingBottom != that.paddingBottom) return false;
        if (paddingLeft != that.paddingLeft) return false;
        if (paddingRight != that.paddingRight) return false;
        if (thermalPaddingTop != that.thermalPaddingTop) return false;
        if (thermalPaddingBottom != that.thermalPaddingBottom) return false;
        if (thermalPaddingLeft != that.thermalPaddingLeft) return false;
        if (thermalPaddingRight != that.thermalPaddingRight) return false;
        if (thermalDpi != that.thermalDpi) return false;
        if (thermalWidthMilli != that.thermalWidthMilli) return false;
        if (thermalTolerance != that.thermalTolerance) return false;
        if (thermalTypePrinterThermal != that.thermalTypePrinterThermal) return false;
        if (thermalSizeFontTitle != that.thermalSizeFontTitle) return false;
        if (thermalSizeFontOnvan != that.thermalSizeFontOnvan) return false;
        if (thermalCodeSizeText != that.thermalCodeSizeText) return false;
        if (thermalSizeFontText != that.thermalSizeFontText) return false;
        if (thermalIsShowDesRow != that.thermalIsShowDesRow) return false;
        if (thermalIsShowOffRow != that.thermalIsShowOffRow) return false;
        if (thermalIsShowTaxRow != that.thermalIsShowTaxRow) return false;
        if (thermalIsShowLineRow != that.thermalIsShowLineRow) return false;
        if (thermalIsShowLineCol != that.thermalIsShowLineCol) return false;
        if (thermalIsShowHesabInfoCardBank != that.thermalIsShowHesabInfoCardBank) return false;
        if (thermalIsShowRowCountSum != that.thermalIsShowRowCountSum) return false;
        if (thermalIsShowLogo != that.thermalIsShowLogo) return false;
        if (thermalIsShowMohrEmza != that.thermalIsShowMohrEmza) return false;
        if (thermalIsShowBoxForoshande != that.thermalIsShowBoxForoshande) return false;
        if (thermalIsShowDesFact != that.thermalIsShowDesFact) return false;
        if (thermalIsShowDesPrivateFact != that.thermalIsShowDesPrivateFact) return false;
        if (thermalIsShowDesPublicFact != that.thermalIsShowDesPublicFact) return false;
        if (thermalIsShowAmountHorof != that.thermalIsShowAmountHorof) return false;
        if (thermalIsShowCodeMeliEghtesadi != that.thermalIsShowCodeMeliEghtesadi) return false;
        if (thermalIsShowPayAndMande != that.thermalIsShowPayAndMande) return false;
        if (thermalIsShowMandeAzGhabl != that.thermalIsShowMandeAzGhabl) return false;
        if (thermalIsShowLinkPay != that.thermalIsShowLinkPay) return false;
        if (thermalIsShowBarcodeLinkPay != that.thermalIsShowBarcodeLinkPay) return false;
        if (thermalIsShowPandRoz != that.thermalIsShowPandRoz) return false;
        if (thermalFeedPaper != that.thermalFeedPaper) return false;
        // Included so that turning the signature box off makes an instance unequal to an otherwise
        // identical one.
        if (isInitialized != that.isInitialized) return false;

        // Null-safe string comparison: null matches only null, and otherwise String.equals
        // decides. So a null field and an empty string field make the two instances unequal.
        if (nameSetting != null ? !nameSetting.equals(that.nameSetting) : that.nameSetting != null)
            return false;
        if (sarbargText != null ? !sarbargText.equals(that.sarbargText) : that.sarbargText != null)
            return false;
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) return false;
        if (desTitle != null ? !desTitle.equals(that.desTitle) : that.desTitle != null) return false;
        if (namePersonForoshande != null ? !namePersonForoshande.equals(that.namePersonForoshande) : that.namePersonForoshande != null)
            return false;
        if (address != null ? !address.equals(that.address) : that.address != null) return false;
        if (tel != null ? !tel.equals(that.tel) : that.tel != null) return false;
        if (mobile != null ? !mobile.equals(that.mobile) : that.mobile != null) return false;
        if (codePosti != null ? !codePosti.equals(that.codePosti) : that.codePosti != null)
            return false;
        if (codeEghtesadi != null ? !codeEghtesadi.equals(that.codeEghtesadi) : that.codeEghtesadi != null)
            return false;
        if (codeMeli != null ? !codeMeli.equals(that.codeMeli) : that.codeMeli != null) return false;
        if (onvanForoshande != null ? !onvanForoshande.equals(that.onvanForoshande) : that.onvanForoshande != null)
            return false;
        if (onvanKharidar != null ? !onvanKharidar.equals(that.onvanKharidar) : that.onvanKharidar != null)
            return false;
        if (linkPay != null ? !linkPay.equals(that.linkPay) : that.linkPay != null) return false;
        if (desLinkPay != null ? !desLinkPay.equals(that.desLinkPay) : that.desLinkPay != null)
            return false;
        if (shomareCard != null ? !shomareCard.equals(that.shomareCard) : that.shomareCard != null)
            return false;
        if (namePersonCardBank != null ? !namePersonCardBank.equals(that.namePersonCardBank) : that.namePersonCardBank != null)
            return false;
        if (desCardBank != null ? !desCardBank.equals(that.desCardBank) : that.desCardBank != null)
            return false;
        if (shomareHesab != null ? !shomareHesab.equals(that.shomareHesab) : that.shomareHesab != null)
            return false;
        if (namePersonHesab != null ? !namePersonHesab.equals(that.namePersonHesab) : that.namePersonHesab != null)
            return false;
        if (desShomareHesabBank != null ? !desShomareHesabBank.equals(that.desShomareHesabBank) : that.desShomareHesabBank != null)
            return false;
        if (desPublicFactor != null ? !desPublicFactor.equals(that.desPublicFactor) : that.desPublicFactor != null)
            return false;
        if (desPublicPishFactor != null ? !desPublicPishFactor.equals(that.desPublicPishFactor) : that.desPublicPishFactor != null)
            return false;
        if (fontTitle != null ? !fontTitle.equals(that.fontTitle) : that.fontTitle != null)
            return false;
        if (fontOnvan != null ? !fontOnvan.equals(that.fontOnvan) : that.fontOnvan != null)
            return false;
        if (fontStr != null ? !fontStr.equals(that.fontStr) : that.fontStr != null) return false;
        if (thermalFontName != null ? !thermalFontName.equals(that.thermalFontName) : that.thermalFontName != null)
            return false;

        // Reached only when every compared field matched. The fields left out (createdTime,
        // printerConfig, idThemeSetting, isValid, the path, title and user fields, and the
        // print-mode flags) can differ freely.
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares, in the usual multiply-by-31 chain, so equal
        // instances always get equal hashes. The int arithmetic wraps on overflow without error. A
        // null string contributes 0.
        int result = nameSetting != null ? nameSetting.hashCode() : 0;
        result = 31 * result + (sarbargText != null ? sarbargText.hashCode() : 0);
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        result = 31 * result + (desTitle != null ? desTitle.hashCode() : 0);
        result = 31 * result + (namePersonForoshande != null ? namePersonForoshande.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (tel != null ? tel.hashCode() : 0);
        result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
        result = 31 * result + (codePosti != null ? codePosti.hashCode() : 0);
        result = 31 * result + (codeEghtesadi != null ? codeEghtesadi.hashCode() : 0);
        result = 31 * result + (codeMeli != null ? codeMeli.hashCode() : 0);
        result = 31 * result + (onvanForoshande != null ? onvanForoshande.hashCode() : 0);
        result = 31 * result + (onvanKharidar != null ? onvanKharidar.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false. So a running value r becomes 31
        // * r + 1231 when the flag is set and 31 * r + 1237 when it is clear.
        result = 31 * result + Boolean.hashCode(isShowBoxForoshande);
        result = 31 * result + Boolean.hashCode(isShowSetting);
        result = 31 * result + (linkPay != null ? linkPay.hashCode() : 0);
        result = 31 * result + (desLinkPay != null ? desLinkPay.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isShowLinkPay);
        result = 31 * result + Boolean.hashCode(isShowBarcodeLinkPay);
        result = 31 * result + (shomareCard != null ? shomareCard.hashCode() : 0);
        result = 31 * result + (namePersonCardBank != null ? namePersonCardBank.hashCode() : 0);
        result = 31 * result + (desCardBank != null ? desCardBank.hashCode() : 0);
        result = 31 * result + (shomareHesab != null ? shomareHesab.hashCode() : 0);
        result = 31 * result + (namePersonHesab != null ? namePersonHesab.hashCode() : 0);
        result = 31 * result + (desShomareHesabBank != null ? desShomareHesabBank.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isShowHesabInfoCardBank);
        result = 31 * result + Boolean.hashCode(isShowRowCountSum);
        result = 31 * result + Boolean.hashCode(isShowLogo);
        result = 31 * result + Boolean.hashCode(isShowMohrEmza);
        result = 31 * result + (desPublicFactor != null ? desPublicFactor.hashCode() : 0);
        result = 31 * result + (desPublicPishFactor != null ? desPublicPishFactor.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isShowDesFact);
        result = 31 * result + Boolean.hashCode(isShowDesPrivateFact);
        result = 31 * result + Boolean.hashCode(isShowDesPublicFact);
        result = 31 * result + Boolean.hashCode(isShowDesPishFact);
        result = 31 * result + Boolean.hashCode(isShowDesPrivatePishFact);
        result = 31 * result + Boolean.hashCode(isShowDesPublicPishFact);
        result = 31 * result + Boolean.hashCode(isShowPandRoz);
        result = 31 * result + Boolean.hashCode(isShowSerial);
        // The long is folded by XOR-ing its high 32 bits into its low ones. The default 1000 has
        // no high bits and contributes 1000. A value of 4294967297, with high part 1 and low part
        // 1, XORs to 4294967296, whose low 32 bits are 0, so it contributes 0.
        result = 31 * result + (int) (startNumSerial ^ (startNumSerial >>> 32));
        result = 31 * result + Boolean.hashCode(isShowDateFact);
        result = 31 * result + (int) (dateExpirePishFact ^ (dateExpirePishFact >>> 32));
        result = 31 * result + Boolean.hashCode(isShowAmountHorof);
        result = 31 * result + Boolean.hashCode(isShowCodeMeliEghtesadi);
        result = 31 * result + Boolean.hashCode(isShowPayAndMande);
        result = 31 * result + Boolean.hashCode(isShowMandeAzGhabl);
        result = 31 * result + Boolean.hashCode(isShow2GholoHead);
        result = 31 * result + Boolean.hashCode(isFactForosh);
        result = 31 * result + Boolean.hashCode(isLandscape);
        result = 31 * result + Boolean.hashCode(isA4NotA5);
        // Int fields are added unchanged; only the running total is multiplied by 31.
        result = 31 * result + codeSizeText;
        result = 31 * result + codeThemeUnUsed;
        result = 31 * result + colorDark;
        result = 31 * result + colorLight;
        result = 31 * result + colorHelp;
        result = 31 * result + (fontTitle != null ? fontTitle.hashCode() : 0);
        result = 31 * result + (fontOnvan != null ? fontOnvan.hashCode() : 0);
        result = 31 * result + (fontStr != null ? fontStr.hashCode() : 0);
        result = 31 * result + sizeFontTitle;
        result = 31 * result + sizeFontOnvan;
        result = 31 * result + sizeFontText;
        result = 31 * result + Boolean.hashCode(isShowDesRow);
        result = 31 * result + Boolean.hashCode(isShowOffRow);
        result = 31 * result + Boolean.hashCode(isShowTaxRow);
        result = 31 * result + Boolean.hashCode(isShowLineRow);
        result = 31 * result + Boolean.hashCode(isShowLineCol);
        result = 31 * result + Boolean.hashCode(isShowRowColor);
        result = 31 * result + typeColorFact;
        result = 31 * result + typeHeader;
        result = 31 * result + paddingTop;
        result = 31 * result + paddingBottom;
        result = 31 * result + paddingLeft;
        result = 31 * result + paddingRight;
        result = 31 * result + thermalPaddingTop;
        result = 31 * result + thermalPaddingBottom;
        result = 31 * result + thermalPaddingLeft;
        result = 31 * result + thermalPaddingRight;
        result = 31 * result + thermalDpi;
        result = 31 * result + thermalWidthMilli;
        result = 31 * result + thermalTolerance;
        result = 31 * result + thermalTypePrinterThermal;
        result = 31 * result + (thermalFontName != null ? thermalFontName.hashCode() : 0);
        result = 31 * result + thermalSizeFontTitle;
        result = 31 * result + thermalSizeFontOnvan;
        result = 31 * result + thermalCodeSizeText;
        result = 31 * result + thermalSizeFontText;
        result = 31 * result + Boolean.hashCode(thermalIsShowDesRow);
        result = 31 * result + Boolean.hashCode(thermalIsShowOffRow);
        result = 31 * result + Boolean.hashCode(thermalIsShowTaxRow);
        result = 31 * result + Boolean.hashCode(thermalIsShowLineRow);
        result = 31 * result + Boolean.hashCode(thermalIsShowLineCol);
        result = 31 * result + Boolean.hashCode(thermalIsShowHesabInfoCardBank);
        result = 31 * result + Boolean.hashCode(thermalIsShowRowCountSum);
        result = 31 * result + Boolean.hashCode(thermalIsShowLogo);
        result = 31 * result + Boolean.hashCode(thermalIsShowMohrEmza);
        result = 31 * result + Boolean.hashCode(thermalIsShowBoxForoshande);
        result = 31 * result + Boolean.hashCode(thermalIsShowDesFact);
        result = 31 * result + Boolean.hashCode(thermalIsShowDesPrivateFact);
        result = 31 * result + Boolean.hashCode(thermalIsShowDesPublicFact);
        result = 31 * result + Boolean.hashCode(thermalIsShowAmountHorof);
        result = 31 * result + Boolean.hashCode(thermalIsShowCodeMeliEghtesadi);
        result = 31 * result + Boolean.hashCode(thermalIsShowPayAndMande);
        result = 31 * result + Boolean.hashCode(thermalIsShowMandeAzGhabl);
        result = 31 * result + Boolean.hashCode(thermalIsShowLinkPay);
        result = 31 * result + Boolean.hashCode(thermalIsShowBarcodeLinkPay);
        result = 31 * result + Boolean.hashCode(thermalIsShowPandRoz);
        result = 31 * result + thermalFeedPaper;
        // Hashed because equals compares it. isValid is left out of both, which keeps the two
        // methods consistent.
        result = 31 * result + Boolean.hashCode(isInitialized);
        return result;
    }

    @Override
    public String toString() {
        // Prints exactly the full constructor's fields, in parameter order, under the literal
        // label SettingPdfDM. isInitialized, createdTime, printerConfig and the per-print fields
        // are absent, so a changed signature box setting or date mark does not show in the text.
        // Null fields print as null.
        return "SettingPdfDM(" +
                "nameSetting=" +
                nameSetting +
                ", sarbargText=" +
                sarbargText +
                ", titleText=" +
                titleText +
                ", desTitle=" +
                desTitle +
                ", namePersonForoshande=" +
                namePersonForoshande +
                ", address=" +
                address +
                ", tel=" +
                tel +
                ", mobile=" +
                mobile +
                ", codePosti=" +
                codePosti +
                ", codeEghtesadi=" +
                codeEghtesadi +
                ", codeMeli=" +
                codeMeli +
                ", onvanForoshande=" +
                onvanForoshande +
                ", onvanKharidar=" +
                onvanKharidar +
                ", isShowBoxForoshande=" +
                isShowBoxForoshande +
                ", isShowSetting=" +
                isShowSetting +
                ", linkPay=" +
                linkPay +
                ", desLinkPay=" +
                desLinkPay +
                ", isShowLinkPay=" +
                isShowLinkPay +
                ", isShowBarcodeLinkPay=" +
                isShowBarcodeLinkPay +
                ", shomareCard=" +
                shomareCard +
                ", namePersonCardBank=" +
                namePersonCardBank +
                ", desCardBank=" +
                desCardBank +
                ", shomareHesab=" +
                shomareHesab +
                ", namePersonHesab=" +
                namePersonHesab +
                ", desShomareHesabBank=" +
                desShomareHesabBank +
                ", isShowHesabInfoCardBank=" +
                isShowHesabInfoCardBank +
                ", isShowRowCountSum=" +
                isShowRowCountSum +
                ", isShowLogo=" +
                isShowLogo +
                ", isShowMohrEmza=" +
                isShowMohrEmza +
                ", desPublicFactor=" +
                desPublicFactor +
                ", desPublicPishFactor=" +
                desPublicPishFactor +
                ", isShowDesFact=" +
                isShowDesFact +
                ", isShowDesPrivateFact=" +
                isShowDesPrivateFact +
                ", isShowDesPublicFact=" +
                isShowDesPublicFact +
                ", isShowDesPishFact=" +
                isShowDesPishFact +
                ", isShowDesPrivatePishFact=" +
                isShowDesPrivatePishFact +
                ", isShowDesPublicPishFact=" +
                isShowDesPublicPishFact +
                ", isShowPandRoz=" +
                isShowPandRoz +
                ", isShowSerial=" +
                isShowSerial +
                ", startNumSerial=" +
                startNumSerial +
                ", isShowDateFact=" +
                isShowDateFact +
                ", dateExpirePishFact=" +
                dateExpirePishFact +
                ", isShowAmountHorof=" +
                isShowAmountHorof +
                ", isShowCodeMeliEghtesadi=" +
                isShowCodeMeliEghtesadi +
                ", isShowPayAndMande=" +
                isShowPayAndMande +
                ", isShowMandeAzGhabl=" +
                isShowMandeAzGhabl +
                ", isShow2GholoHead=" +
                isShow2GholoHead +
                ", isFactForosh=" +
                isFactForosh +
                ", isLandscape=" +
                isLandscape +
                ", isA4NotA5=" +
                isA4NotA5 +
                ", codeSizeText=" +
                codeSizeText +
                ", codeThemeUnUsed=" +
                codeThemeUnUsed +
                ", colorDark=" +
                colorDark +
                ", colorLight=" +
                colorLight +
                ", colorHelp=" +
                colorHelp +
                ", fontTitle=" +
                fontTitle +
                ", fontOnvan=" +
                fontOnvan +
                ", fontStr=" +
                fontStr +
                ", sizeFontTitle=" +
                sizeFontTitle +
                ", sizeFontOnvan=" +
                sizeFontOnvan +
                ", sizeFontText=" +
                sizeFontText +
                ", isShowDesRow=" +
                isShowDesRow +
                ", isShowOffRow=" +
                isShowOffRow +
                ", isShowTaxRow=" +
                isShowTaxRow +
                ", isShowLineRow=" +
                isShowLineRow +
                ", isShowLineCol=" +
                isShowLineCol +
                ", isShowRowColor=" +
                isShowRowColor +
                ", typeColorFact=" +
                typeColorFact +
                ", typeHeader=" +
                typeHeader +
                ", paddingTop=" +
                paddingTop +
                ", paddingBottom=" +
                paddingBottom +
                ", paddingLeft=" +
                paddingLeft +
                ", paddingRight=" +
                paddingRight +
                ", thermalPaddingTop=" +
                thermalPaddingTop +
                ", thermalPaddingBottom=" +
                thermalPaddingBottom +
                ", thermalPaddingLeft=" +
                thermalPaddingLeft +
                ", thermalPaddingRight=" +
                thermalPaddingRight +
                ", thermalDpi=" +
                thermalDpi +
                ", thermalWidthMilli=" +
                thermalWidthMilli +
                ", thermalTolerance=" +
                thermalTolerance +
                ", thermalTypePrinterThermal=" +
                thermalTypePrinterThermal +
                ", thermalFontName=" +
                thermalFontName +
                ", thermalSizeFontTitle=" +
                thermalSizeFontTitle +
                ", thermalSizeFontOnvan=" +
                thermalSizeFontOnvan +
                ", thermalCodeSizeText=" +
                thermalCodeSizeText +
                ", thermalSizeFontText=" +
                thermalSizeFontText +
                ", thermalIsShowDesRow=" +
                thermalIsShowDesRow +
                ", thermalIsShowOffRow=" +
                thermalIsShowOffRow +
                ", thermalIsShowTaxRow=" +
                thermalIsShowTaxRow +
                ", thermalIsShowLineRow=" +
                thermalIsShowLineRow +
                ", thermalIsShowLineCol=" +
                thermalIsShowLineCol +
                ", thermalIsShowHesabInfoCardBank=" +
                thermalIsShowHesabInfoCardBank +
                ", thermalIsShowRowCountSum=" +
                thermalIsShowRowCountSum +
                ", thermalIsShowLogo=" +
                thermalIsShowLogo +
                ", thermalIsShowMohrEmza=" +
                thermalIsShowMohrEmza +
                ", thermalIsShowBoxForoshande=" +
                thermalIsShowBoxForoshande +
                ", thermalIsShowDesFact=" +
                thermalIsShowDesFact +
                ", thermalIsShowDesPrivateFact=" +
                thermalIsShowDesPrivateFact +
                ", thermalIsShowDesPublicFact=" +
                thermalIsShowDesPublicFact +
                ", thermalIsShowAmountHorof=" +
                thermalIsShowAmountHorof +
                ", thermalIsShowCodeMeliEghtesadi=" +
                thermalIsShowCodeMeliEghtesadi +
                ", thermalIsShowPayAndMande=" +
                thermalIsShowPayAndMande +
                ", thermalIsShowMandeAzGhabl=" +
                thermalIsShowMandeAzGhabl +
                ", thermalIsShowLinkPay=" +
                thermalIsShowLinkPay +
                ", thermalIsShowBarcodeLinkPay=" +
                thermalIsShowBarcodeLinkPay +
                ", thermalIsShowPandRoz=" +
                thermalIsShowPandRoz +
                ", thermalFeedPaper=" +
                thermalFeedPaper +
                ')';
    }

    /**
     * Builds the default settings through the full constructor. All texts are empty strings,
     * startNumSerial is 1000, the main paddings are 0, 0, 15 and 15, the font sizes are 15, 8 and
     * 8, thermalDpi is 203, thermalWidthMilli is 72 and thermalFeedPaper is 150. isInitialized
     * then ends up true, so isShowEmzaMoshtari is on by default.
     */
    public PdfPrintSettings() {
        // Arguments are positional and must follow the full constructor's order. For example, the
        // eleventh boolean is isShowDesPublicPishFact, set to true, and the int 3 after the row
        // flags is typeHeader. A value that is inserted or dropped here shifts every later field.
        this(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                true,
                false,
                "",
                "",
                true,
                true,
                "",
                "",
                "",
                "",
                "",
                "",
                true,
                false,
                true,
                true,
                "",
                "",
                false,
                false,
                true,
                false,
                false,
                true,
                false,
                false,
                1000L,
                true,
                0L,
                true,
                true,
                true,
                true,
                false,
                true,
                false,
                true,
                0,
                0,
                0,
                0,
                0,
                "",
                "",
                "",
                15,
                8,
                8,
                true,
                true,
                false,
                true,
                false,
                true,
                0,
                3,
                0,
                0,
                15,
                15,
                0,
                0,
                0,
                0,
                203,
                72,
                0,
                0,
                "",
                10,
                8,
                1,
                8,
                true,
                true,
                false,
                true,
                false,
                false,
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                false,
                false,
                150
        );
    }
    /** Whether the customer's signature box shows: kept in isInitialized (ThemeRepository.loadSettings reads isShowEmzaMoshtari into it). */
    public boolean isShowEmzaMoshtari() {
        return isInitialized;
    }

    /**
     * Writes isInitialized, which equals and hashCode both use. Changing it on an instance stored
     * as a hash map key or in a hash set leaves that entry under the old hash.
     */
    public void setShowEmzaMoshtari(boolean value) {
        isInitialized = value;
    }

    /** The invoice date mark (date_mark_factor): kept in createdTime, as ThemeRepository.loadSettings stores it. */
    public long getDateMarkFactor() {
        // Returns 0 on every freshly built instance and on every copyWith result, because neither
        // path assigns createdTime.
        return createdTime;
    }

    /**
     * Changing the date mark never affects equality, since equals and hashCode ignore createdTime.
     */
    public void setDateMarkFactor(long value) {
        createdTime = value;
    }

    /** The name of the invoice type the settings are shown for (sales, purchase, a return, a proforma); not stored. */
    public String factorTypeTitle;

    /** The customer's signature file for this print, when one is stored; not stored. */
    public String signaturePath;

    /** The user the printed invoice was written by (Logger3.lookupUser); not stored. */
    public Long factorUser;

    /** The buyer's title (onvanKharidar) under the names the invoice PDF jobs use. */
    public String getOnvanMoshtari() {
        // The same field as getCustomerTitle and getCustomerName. It defaults to the empty string.
        return onvanKharidar;
    }

    /**
     * Writes onvanKharidar, as do setCustomerTitle and setCustomerName, so the last write through
     * any of the three names wins.
     */
    public void setOnvanMoshtari(String value) {
        onvanKharidar = value;
    }

    /** The thermal invoice PDF's names (InvoicePdfWriter): the printer type stands for its print mode and page style. */
    public int getThermalPrintMode() {
        // Returns thermalTypePrinterThermal, 0 by default.
        return thermalTypePrinterThermal;
    }

    /**
     * Returns the same field as getThermalPrintMode, so the two values always match.
     */
    public int getThermalPageStyle() {
        return thermalTypePrinterThermal;
    }

    /** The thermal invoice's grand total line: shown with the amount in words setting. */
    public boolean getThermalIsShowTotal() {
        // thermalIsShowAmountHorof defaults to true. Because it is mutable, assigning it directly
        // changes this getter's result as well.
        return thermalIsShowAmountHorof;
    }

    /** The thermal invoice's payments and balance block. */
    public boolean getThermalIsShowBalance() {
        // Returns thermalIsShowPayAndMande, false by default, and mutable.
        return thermalIsShowPayAndMande;
    }

    /** The thermal invoice's balance before this invoice. */
    public boolean getThermalIsShowOldBalance() {
        // Returns thermalIsShowMandeAzGhabl, false by default, and mutable.
        return thermalIsShowMandeAzGhabl;
    }

    /** The amounts' number pattern; none is stored, so FormatUtils.formatMoney uses its default. */
    public String getPriceFormat() {
        // Returns null whatever the fields hold, so no setting changes it. Callers must handle a
        // null pattern.
        return null;
    }

    /**
     * One of three names for onvanKharidar, along with getOnvanMoshtari and getCustomerName.
     */
    public String getCustomerTitle() {
        return onvanKharidar;
    }

    /**
     * Writes onvanKharidar. copyWith also takes that field as an argument, so a copy shows
     * whatever title the caller passes to it.
     */
    public void setCustomerTitle(String value) {
        onvanKharidar = value;
    }

    /** The seller's title (onvanForoshande) under the name the invoice PDF job uses. */
    public String getSellerTitle() {
        // Returns onvanForoshande, as getSellerName does.
        return onvanForoshande;
    }

    /**
     * Writes onvanForoshande, as setSellerName does.
     */
    public void setSellerTitle(String value) {
        onvanForoshande = value;
    }
    /** The paper fed after a thermal print, in printer dots (thermalFeedPaper), as the thermal print job reads it. */
    public int getPaperFeed() {
        // Returns thermalFeedPaper, 150 by default. Since that field is final, this getter has no
        // setter pair.
        return thermalFeedPaper;
    }

    /** The sender of a postal receipt (PdfPrintJob.buildInvoice) as these settings hold the seller: name, business title and four address lines. */
    public String getName() {
        // Returns namePersonForoshande, the same field as getCompanyName.
        return namePersonForoshande;
    }

    /**
     * Returns sarbargText, not titleText. The two are separate fields, and changing titleText does
     * not affect this value.
     */
    public String getTitle() {
        return sarbargText;
    }

    /**
     * The four lines map, in order, to address, tel, mobile and codePosti. Each defaults to the
     * empty string, and copyWith replaces each from its arguments.
     */
    public String getLine1() {
        return address;
    }

    public String getLine2() {
        return tel;
    }

    public String getLine3() {
        return mobile;
    }

    public String getLine4() {
        return codePosti;
    }

    // The names the delivery receipt job (InvoicePrintJob.printInvoice) reads and sets.
    /** The page margins: the paddings around the invoice page. */
    public int getMarginLeft() {
        // Returns paddingLeft, 15 by default.
        return paddingLeft;
    }

    /**
     * Returns paddingRight, 15 by default.
     */
    public int getMarginRight() {
        return paddingRight;
    }

    /**
     * Returns paddingTop, 0 by default.
     */
    public int getMarginTop() {
        return paddingTop;
    }

    /**
     * Returns paddingBottom, 0 by default.
     */
    public int getMarginBottom() {
        return paddingBottom;
    }

    /** Whether prices print (the receipt prints none); not stored. */
    public boolean showPrices = true;

    /** The kind of print being written (the receipt sets 2); not stored. */
    public int printMode;

    /** Whether the lines between columns show (isShowLineCol). */
    public boolean getShowBorders() {
        // Reads only isShowLineCol, false by default. isShowLineRow is a separate flag that this
        // getter ignores.
        return isShowLineCol;
    }

    /**
     * Writes isShowLineCol, which equals and hashCode compare.
     */
    public void setShowBorders(boolean value) {
        isShowLineCol = value;
    }

    /** Whether the lines carry their row numbers; not stored. */
    public boolean showRowNumbers = true;

    /** Whether the row count and totals show (isShowRowCountSum). */
    public boolean getShowSummary() {
        // Returns isShowRowCountSum, false by default. copyWith copies it from the source, so a
        // summary turned on here survives copying.
        return isShowRowCountSum;
    }

    /**
     * Writes isShowRowCountSum, which equals and hashCode compare.
     */
    public void setShowSummary(boolean value) {
        isShowRowCountSum = value;
    }

    /** The logo file for this print, when one is stored; not stored. */
    public String logoPath;

    /** The company name at the head of the page and on the seller's box: the seller's name (namePersonForoshande). */
    public String getCompanyName() {
        // Returns the same field as getName, so the page head and the postal sender name always
        // match.
        return namePersonForoshande;
    }

    /** The type of the invoice printed (kept in printerConfig). */
    public FactorType getFactorType() {
        // Returns printerConfig, null until setFactorType runs. copyWith does not carry it, so it
        // is null on every copy.
        return printerConfig;
    }

    /**
     * Writes printerConfig. equals and hashCode ignore it, so instances that differ only in this
     * value compare equal.
     */
    public void setFactorType(FactorType value) {
        printerConfig = value;
    }

    // The names the proforma PDF job (loadPishFactorCoroutine) reads and sets.
    /** Whether the customer's signature box shows (isShowEmzaMoshtari). */
    public boolean getStatusEnabled() {
        // Goes through isShowEmzaMoshtari to isInitialized, so it is true by default and false
        // after setShowEmzaMoshtari(false). It reads a different flag from getShowSignature.
        return isShowEmzaMoshtari();
    }

    /** Whether the settings button shows (isShowSetting). */
    public boolean getStatusVisible() {
        // Returns isShowSetting, false by default. copyWith replaces it from its argument.
        return isShowSetting;
    }

    /**
     * Writes onvanKharidar, the same field getCustomerName, getCustomerTitle and getOnvanMoshtari
     * read.
     */
    public void setCustomerName(String value) {
        onvanKharidar = value;
    }

    /** The seller's title (onvanForoshande). */
    public String getSellerName() {
        // Returns onvanForoshande, as getSellerTitle does.
        return onvanForoshande;
    }

    /**
     * Writes onvanForoshande, as setSellerTitle does.
     */
    public void setSellerName(String value) {
        onvanForoshande = value;
    }

    /** Whether the serial number prints rather than the invoice number (isShowSerial). */
    public boolean getShowSerial() {
        // Returns isShowSerial, false by default. copyWith replaces it from its argument.
        return isShowSerial;
    }

    /** The customer's title (onvanKharidar). */
    public String getCustomerName() {
        // Returns onvanKharidar, the same value as getCustomerTitle and getOnvanMoshtari.
        return onvanKharidar;
    }

    /** Whether the customer prints with all details in a box (isShowBoxForoshande, the parties' boxes). */
    public boolean getShowFullCustomer() {
        // Returns isShowBoxForoshande, true by default, and replaced by copyWith from its
        // argument.
        return isShowBoxForoshande;
    }

    /** Whether the national and economic codes print (isShowCodeMeliEghtesadi). */
    public boolean getShowCustomerCode() {
        // Returns isShowCodeMeliEghtesadi, true by default, and replaced by copyWith from its
        // argument.
        return isShowCodeMeliEghtesadi;
    }

    /** Whether the stamp and signature box prints (isShowMohrEmza). */
    public boolean getShowSignature() {
        // Returns isShowMohrEmza, true by default. This is separate from the customer's signature
        // flag kept in isInitialized, so the two can be switched independently.
        return isShowMohrEmza;
    }
}
