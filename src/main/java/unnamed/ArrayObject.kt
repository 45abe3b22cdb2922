/*
 * Holds the array's elements in the order add appends them.
 */
package unnamed

/** A PDF array. */
class ArrayObject : PdfObjectBase(5) {
    val items = ArrayList<PdfObjectBase>()

    fun add(item: PdfObjectBase) {
        items.add(item)
    }
}
