package unnamed

/** A PDF dictionary: names mapped to objects, in the order read. */
class DictionaryObject : PdfObjectBase(6) {
    val entries = LinkedHashMap<NameObject, PdfObjectBase>()

    fun put(key: NameObject, value: PdfObjectBase) {
        entries[key] = value
    }
}
