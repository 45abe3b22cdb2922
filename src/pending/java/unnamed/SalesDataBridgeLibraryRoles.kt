package unnamed

// Library roles of SalesDataBridge, moved here (LEAD NOTICE 19:00): the kotlin-reflect class-header
// annotation visitor (visitEnd/visit/visitClassLiteral/visitArray/visitEnum/visitAnnotation), RecyclerView's
// ChildHelper callback removeChildAt (calls the package-private dispatchChildDetached), and create() over a
// library not identified (ResourceHolder/LoaderInstance). It implements the two interfaces of these roles
// that SalesDataBridge's first header line named and its present one dropped: InstanceFactory (create) and
// MetadataArgumentVisitor (the visitor). Nothing in the app builds these roles; their library types are not
// on the class path, so this file is not part of the build.

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SalesDataBridgeLibraryRoles(@JvmField var target: Any? = null) : InstanceFactory,
    MetadataArgumentVisitor {

    fun removeChildAt(i: Int) {
        (target as RecyclerView).run {
            val viewHolderForAdapterPosition: View? =
                getChildAt(i)
            // The detach callback and clearAnimation run before removal while the child is still
            // attached; removeViewAt runs even when no child sits at i.
            if (viewHolderForAdapterPosition != null) {
                dispatchChildDetached(viewHolderForAdapterPosition)
                viewHolderForAdapterPosition.clearAnimation()
            }
            removeViewAt(i)
        }

    }

    override fun create(): Any {
        return (target as ResourceHolder).run {
            LoaderInstance(context as LoaderContext, factory as Resolver2)
        }
    }

    override fun visitEnd() {

    }

    override fun visit(
        oh: Encoding,
        o: Any?
    ) {
        with(target as Controller) {
            // Only the listed keys are handled. Values of an unexpected type, other keys and "pn"
            // are ignored.
            when (oh.asString()) {
                "k" -> {
                    if (o is Int) {
                        // An id not in ClassKind.byId falls back to UNKNOWN instead of failing.
                        headerKind = ClassKind.byId[o] ?: ClassKind.UNKNOWN
                    }
                }
                "xs" -> {
                    if (o is String) {
                        // An empty string keeps whatever extraString already held.
                        if (o.isNotEmpty()) {
                            extraString = o
                        }
                    }
                }
                "mv" -> {
                    if (o is IntArray) {
                        metadataVersion = o
                    }
                }
                "xi" -> {
                    if (o is Int) {
                        extraInt = o
                    }
                }
                "pn" -> {
                }
            }
        }
    }

    override fun visitClassLiteral(
        oh: Encoding,
        sf: ArrayType
    ) {
    }

    override fun visitArray(oh: Encoding): ArrayArgumentVisitor? {
        // Only "d1" and "d2" get a visitor, with column 0 and 1 respectively; null tells the
        // caller to skip any other array.
        when (oh.asString()) {
            "d1" -> return TableCells(this, 0)
            "d2" -> return TableCells(this, 1)
        }
        return null
    }

    override fun visitEnum(
        oh: Encoding,
        of: ClassIdRef,
        oh1: Encoding
    ) {
    }

    override fun visitAnnotation(of: ClassIdRef, oh: Encoding): MetadataArgumentVisitor? {
        return null
    }
}
