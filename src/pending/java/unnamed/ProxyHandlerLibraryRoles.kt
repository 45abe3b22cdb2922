package unnamed

import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.CountDownLatch

/*
 * ProxyHandler's roles that nothing in the app builds, whose types are internals of libraries the
 * tree has no copy of: the appcompat menu builder's callback (noOp, onMenuItemClick, onMenuChanged),
 * the image loader's option key updater (updateDigest, kind 13), a task latch's listeners (onResult,
 * onFailure, kind 16), the recycler view's adapter-helper callbacks (dispatchChange,
 * findViewHolderForPosition, onItemRangeChanged, onItemRangeInserted, onItemRangeMoved,
 * onInvalidated) and the Kotlin metadata reader's annotation visitor (onMetadataValue,
 * visitAnnotation, openSubvisitor, visitEnd, visitClassAnnotation). The class implemented them
 * through its header:
 * class ProxyHandler(@JvmField val obj: Any, @JvmField val kind: Byte) :
 *     PositionListener,
 *     MenuPresenterCallback,
 *     AnnotationVisitor,
 *     DateTimeResultReceiver,
 *     AdapterDataObserver,
 *     ResultCallback2,
 *     ElementVisitorDelegate {
 * bindValue was declared there with override (ElementVisitorDelegate's member, it seems); it stays
 * in ProxyHandler as a plain member.
 * Moved here from ProxyHandler with its obj and kind fields, as this class's constructor
 * parameters, and with the header's MenuPresenterCallback, AnnotationVisitor, AdapterDataObserver
 * and ResultCallback2, whose methods are here. updateDigest (an interface the header doesn't name)
 * and onFailure (the tree's ResultCallback2 has only onResult) override nothing here. This file
 * stays out of the build (README).
 */
class ProxyHandlerLibraryRoles(@JvmField val obj: Any, @JvmField val kind: Byte) :
    MenuPresenterCallback,
    AnnotationVisitor,
    AdapterDataObserver,
    ResultCallback2 {
    private fun noOp(menu: PanelMenu) {
    }

    override fun onMenuItemClick(menu: PanelMenu, item: MenuItem): Boolean {
        when (kind.toInt()) {
            1 -> {
                // Only kind 1 forwards the click. If there is no extra callback, the click counts
                // as not handled.
                val resultCallback: ResultCallback? = (obj as FactorRepository).extra
                if (resultCallback != null) {
                    return resultCallback.onMenuItemClick(item)
                }
                return false
            }
        }
        return false
    }

    fun updateDigest(input: ByteArray, element: Any?, md: MessageDigest) {
        // A null element returns before anything is hashed, so input is not added either.
        val num: Int = (element as Int?) ?: return
        md.update(input)
        val buffer: ByteBuffer = obj as ByteBuffer
        // The buffer is shared by every call, so resetting it and writing to it must not
        // interleave across threads.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // The bytes are big-endian, so num = 1 adds 00 00 00 01. Without the reset to 0, a
            // second putInt would overflow the 4-byte buffer.
            md.update(buffer.putInt(num).array())
        }
    }

    override fun onResult(result: Any?) {
        (obj as CountDownLatch).countDown()
    }

    fun onFailure(exception: Exception) {
        (obj as CountDownLatch).countDown()
    }

    fun dispatchChange(e: ChangeEvent) {
        val recyclerView: RecyclerView = obj as RecyclerView
        // Commands other than 1, 2, 4 and 8 are ignored.
        when (e.cmd.toInt()) {
            1 -> {
                recyclerView.u.onItemsAdded(e.positionStart, e.itemCount)
            }

            2 -> {
                recyclerView.u.onItemsRemoved(e.positionStart, e.itemCount)
            }

            4 -> {
                recyclerView.u.onItemsUpdated(e.positionStart, e.itemCount)
            }

            8 -> {
                recyclerView.u.onItemsMoved(e.positionStart, e.itemCount)
            }
        }
    }

    fun findViewHolderForPosition(position: Int): BaseViewHolder? {
        val recyclerView: RecyclerView = obj as RecyclerView
        val childCount: Int = recyclerView.m.childCount()
        var viewHolder: BaseViewHolder? = null
        var i: Int = 0
        while (i < childCount) {
            val childViewHolder: BaseViewHolder? =
                RecyclerView.G(recyclerView.m.childAt(i))
            // A matching holder that is hidden is kept as a fallback, but the scan goes on looking
            // for a visible one.
            if (childViewHolder != null && !childViewHolder.isRemoved && childViewHolder.position == position) {
                viewHolder = childViewHolder
                if (!recyclerView.m.hiddenViews.contains(childViewHolder.itemView)) {
                    break
                }
            }
            i++
        }
        // If the only match left is hidden, the result is null.
        return if (viewHolder != null) {
            if (!recyclerView.m.hiddenViews.contains(viewHolder.itemView)) {
                viewHolder
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun onMenuChanged(menu: PanelMenu) {
        // Kind 1 ignores menu changes.
        when (kind.toInt()) {
            1 -> {
            }

            else -> {
                val host: PopupHost = obj as PopupHost
                val showing: Boolean = host.binding.toolbar.isShowing()
                val callback = host.callback
                // A showing toolbar gets the panel closed. Otherwise the panel opens only if
                // onPreparePanel agrees.
                if (showing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
    }

    fun onItemRangeChanged(positionStart: Int, payload: Any?, itemCount: Int) {
        val recyclerView: RecyclerView =
            (obj as RecyclerView)
        val childCount: Int = recyclerView.m.childCount()
        // The end is exclusive, so start 3 with count 2 marks positions 3 and 4.
        val positionEnd: Int = positionStart + itemCount
        var i: Int = 0
        while (i < childCount) {
            val child: View = recyclerView.m.childAt(i)
            val childViewHolder: BaseViewHolder? =
                RecyclerView.G(child)
            if (childViewHolder == null) {
            } else if (childViewHolder.isInvalid) {
            } else {
                val position: Int = childViewHolder.position
                if (position >= positionStart && position < positionEnd) {
                    childViewHolder.addFlags(2)
                    // A null payload sets flag 1024, and after that no payloads are collected for
                    // this holder.
                    if (payload == null) {
                        childViewHolder.addFlags(1024)
                    } else if ((childViewHolder.flags and 1024) == 0) {
                        if (childViewHolder.payloads == null) {
                            // The unmodifiable view wraps the same list, so it sees later
                            // additions.
                            childViewHolder.payloads = ArrayList<Any>()
                            childViewHolder.unmodifiedPayloads =
                                Collections.unmodifiableList(childViewHolder.payloads!!)
                        }
                        childViewHolder.payloads!!.add(payload)
                    }
                    (child.layoutParams as ItemLayoutParams).insetsDirty = true
                }
            }
            i++
        }
        val recycler = recyclerView.j
        val cachedViews = recycler.cachedViews
        // Walking backwards keeps lower indices valid if recycling removes an entry.
        var cachedViewIndex: Int = cachedViews.size - 1
        while (cachedViewIndex >= 0) {
            val viewHolder: BaseViewHolder? = cachedViews.get(cachedViewIndex) as BaseViewHolder?
            if (viewHolder == null) {
            } else if (viewHolder.position >= positionStart && viewHolder.position < positionEnd) {
                viewHolder.addFlags(2)
                recycler.recycleCachedViewAt(cachedViewIndex)
            }
            cachedViewIndex--
        }
        recyclerView.r0 = true
    }

    fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val recyclerView: RecyclerView = (obj as RecyclerView)
        val childCount: Int = recyclerView.m.childCount()
        var i: Int = 0
        while (i < childCount) {
            val viewHolder: BaseViewHolder? =
                RecyclerView.G(recyclerView.m.childAt(i))
            if (viewHolder == null) {
            } else if (viewHolder.isInvalid) {
            } else if (viewHolder.position >= positionStart) {
                // Holders at or after the insert point move by itemCount. For example, inserting 2
                // at position 5 moves a holder at 5 to 7.
                viewHolder.offsetPosition(itemCount, false)
                recyclerView.n0.structureChanged = true
            }
            i++
        }
        val cachedViews = recyclerView.j.cachedViews
        val size: Int = cachedViews.size
        var cachedIndex: Int = 0
        while (cachedIndex < size) {
            val cachedHolder: BaseViewHolder? = cachedViews.get(cachedIndex) as BaseViewHolder?
            if (cachedHolder != null) {
                if (cachedHolder.position >= positionStart) {
                    cachedHolder.offsetPosition(itemCount, false)
                }
            }
            cachedIndex++
        }
        recyclerView.requestLayout()
        recyclerView.q0 = true
    }

    override fun onInvalidated() {
    }

    override fun onMetadataValue(metadata: Encoding, value: Any?) {
        val clsMetadataHolder: ClassMetadataHolder = (obj as ClassMetadataHolder)
        val asString: String? = metadata.asString()
        if ("version" == asString) {
            // A version that is not an IntArray leaves the earlier value in place.
            if (value is IntArray) {
                clsMetadataHolder.version = value
            }
        } else if ("multifileClassName" == asString) {
            // A multifileClassName that is not a String clears the field.
            clsMetadataHolder.multifileClassName =
                if (value is String) value else null
        }
    }

    fun onItemRangeMoved(fromPosition: Int, toPosition: Int) {
        var offset: Int
        val recyclerView: RecyclerView = (obj as RecyclerView)
        val childCount: Int = recyclerView.m.childCount()
        val start: Int
        val end: Int
        // Moving 2 to 5 sends the holder at 2 to 5 and shifts 3..5 down to 2..4. Moving 5 to 2
        // sends 5 to 2 and shifts 2..4 up to 3..5.
        if (fromPosition < toPosition) {
            start = fromPosition
            end = toPosition
            offset = -1
        } else {
            start = toPosition
            end = fromPosition
            offset = 1
        }
        var childIndex: Int = 0
        while (childIndex < childCount) {
            val childHolder: BaseViewHolder? =
                RecyclerView.G(recyclerView.m.childAt(childIndex))
            if (childHolder == null) {
            } else {
                val position: Int = childHolder.position
                // Both ends of the range are inclusive, and the same range is applied to the
                // cached views below.
                if (position >= start && position <= end) {
                    if (position == fromPosition) {
                        childHolder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        childHolder.offsetPosition(offset, false)
                    }
                    recyclerView.n0.structureChanged = true
                }
            }
            childIndex++
        }
        val cachedViews = recyclerView.j.cachedViews
        val cachedStart: Int
        val cachedEnd: Int
        if (fromPosition < toPosition) {
            cachedStart = fromPosition
            cachedEnd = toPosition
        } else {
            cachedStart = toPosition
            cachedEnd = fromPosition
            offset = 1
        }
        val size: Int = cachedViews.size
        var cachedIndex: Int = 0
        while (cachedIndex < size) {
            val viewHolder: BaseViewHolder? = cachedViews.get(cachedIndex) as BaseViewHolder?
            if (viewHolder == null) {
            } else {
                val cachedPosition: Int = viewHolder.position
                if (cachedPosition >= cachedStart && cachedPosition <= cachedEnd) {
                    if (cachedPosition == fromPosition) {
                        viewHolder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        viewHolder.offsetPosition(offset, false)
                    }
                }
            }
            cachedIndex++
        }
        recyclerView.requestLayout()
        recyclerView.q0 = true
    }

    override fun visitAnnotation(name: Encoding, clazz: ArrayType) {
    }

    override fun openSubvisitor(oh: Encoding): ArgumentArrayVisitor? {
        val asString: String? = oh.asString()
        // "data" and "filePartClassNames" share part 0 and "strings" uses part 1. Other keys
        // return null and are not visited.
        if (asString != "data" && asString != "filePartClassNames") {
            if (asString == "strings") {
                return ClassVisitorPart(this, 1)
            }
            return null
        }
        return ClassVisitorPart(this, 0)
    }

    override fun visitEnd(name: Encoding, elementType: ClassRef, metadata: Encoding) {
    }

    override fun visitClassAnnotation(descriptor: ClassRef, name: Encoding): AnnotationVisitor? {
        return null
    }
}
