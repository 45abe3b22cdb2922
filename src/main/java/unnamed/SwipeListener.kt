package unnamed

import android.view.GestureDetector

/** The gestures a list's touch helper reacts to. */
typealias SwipeListener = GestureDetector.OnGestureListener
