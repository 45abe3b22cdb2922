package unnamed

/** The bracketed tags a debt-reminder SMS template may hold, and checks of a template's tags. */
object PersianTextUtils {
    /** Tags whose value depends on the shop's settings: the shop name and the card details. */
    @JvmField
    val CARD_TAGS = listOf("[نام فروشگاه]", "[اطلاعات کارت]")

    /** Every tag a template may hold. */
    @JvmField
    val placeholders = listOf("[نام مشتری]", "[مانده]", "[تاریخ جاری]") + CARD_TAGS

    private val tag = Regex("\\[[^\\[\\]\\n]*]")

    /** Whether [text] holds a bracketed tag that is not one of [placeholders]. */
    @JvmStatic
    fun hasUnknownTag(text: String): Boolean = tag.findAll(text).any { it.value !in placeholders }

    /** [text] without the bracketed tags that are not [placeholders]. */
    @JvmStatic
    fun stripTags(text: String): String = tag.replace(text) { if (it.value in placeholders) it.value else "" }

    /** A template is usable when it has text and only known tags. */
    @JvmStatic
    fun isValidTemplate(text: String): Boolean = text.isNotBlank() && !hasUnknownTag(text)
}
