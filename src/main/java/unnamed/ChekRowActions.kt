package unnamed

/** The actions of a cheque row in a report: set its status, preview its picture, edit it. */
interface ChekRowActions : ItemCallback {
    fun onSetStatus(l: Long)
    fun onPreview(l: Long)
    fun onEdit(l: Long)
}
