package unnamed

/** What the product group dialogs report when a group is deleted or renamed. */
sealed class ActionEvent {
    object GroupDeleted : ActionEvent()
    object GroupEdited : ActionEvent()
}
