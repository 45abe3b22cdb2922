package unnamed

/** The kind of a class declaration, under the name the renderer reads it by. */
typealias DeclarationKind = ClassKind
