package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A list inside a scrolling page: it stops taking part in nested scrolling, so the page scrolls as one. */
fun RecyclerView.disableNestedScrolling() {
    isNestedScrollingEnabled = false
}
