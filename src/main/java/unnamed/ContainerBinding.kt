package unnamed

import android.view.View

/** A screen's binding, read for the context of its root container. */
interface ContainerBinding {
    val container: View
}
