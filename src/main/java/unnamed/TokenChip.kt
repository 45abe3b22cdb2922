package unnamed

import android.content.Context
import com.google.android.material.chip.Chip

/** A chip of the debt SMS editor's token list, built with the given default style attribute (0: none). */
class TokenChip(context: Context, defStyleAttr: Int) : Chip(context, null, defStyleAttr)
