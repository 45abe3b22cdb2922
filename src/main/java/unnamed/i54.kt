package unnamed

import kotlin.jvm.internal.Ref

/** Kotlin's Ref.DoubleRef under its shrunk name; its value is read and set as c. */
typealias i54 = Ref.DoubleRef

var Ref.DoubleRef.c: Double
    get() = element
    set(value) {
        element = value
    }
