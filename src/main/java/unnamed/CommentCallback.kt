package unnamed

/** Told of the comment text the comment dialog saved. */
fun interface CommentCallback {
    fun onCommentSaved(comment: String)
}
