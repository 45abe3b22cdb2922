package unnamed

/** The orders of a person's cheque list: by name or by due date, each ascending or descending. */
enum class FieldName(val byName: Boolean, val ascending: Boolean) {
    CHEK_NAME_ASC(true, true),
    CHEK_NAME_DESC(true, false),
    CHEK_ASC(false, true),
    CHEK_DESC(false, false),
    PERSON_CHEK_NAME_ASC(true, true),
    PERSON_CHEK_NAME_DESC(true, false),
    PERSON_CHEK_ASC(false, true),
    PERSON_CHEK_DESC(false, false)
}
