package unnamed

import android.content.Context
import androidx.appcompat.view.SupportActionModeWrapper

/** An AppCompat action mode seen as a framework one, with the mode it wraps (FactorRepository kind 14). */
class ActionModeWrapper(context: Context, @JvmField val wrapped: CompatActionMode) : SupportActionModeWrapper(context, wrapped)
