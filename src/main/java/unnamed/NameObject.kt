package unnamed

/** A PDF name such as /Type; lengthCheck asks for the 127-character limit of the format. */
class NameObject(val name: String, lengthCheck: Boolean) : PdfObjectBase(4) {
    init {
        if (lengthCheck && name.length > 127) throw IllegalArgumentException("The name $name is too long (${name.length} characters).")
    }

    override fun equals(other: Any?) = other is NameObject && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = "/$name"
}
