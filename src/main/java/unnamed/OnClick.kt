package unnamed

/** Receives a picker's result: id names the event ("date_select"), value carries its data. */
interface OnClick {
    fun click(id: String, value: Any)
}
