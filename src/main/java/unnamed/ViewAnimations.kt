package unnamed

import android.view.View
import android.view.animation.AnimationUtils

/** Plays an animation resource on a view, lasting durationMillis. */
fun loadAnimation(view: View, animRes: Int, durationMillis: Long) {
    val animation = AnimationUtils.loadAnimation(view.context, animRes)
    animation.duration = durationMillis
    view.startAnimation(animation)
}
