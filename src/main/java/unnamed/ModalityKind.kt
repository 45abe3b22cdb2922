package unnamed

/** Whether a declaration can be overridden or extended. */
enum class ModalityKind { FINAL, SEALED, OPEN, ABSTRACT }
