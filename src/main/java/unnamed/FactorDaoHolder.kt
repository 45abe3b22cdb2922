package unnamed

import android.content.Context

/** One of the invoice stores of a context (kind 0, 1 or 2), over the given data context. */
class FactorDaoHolder(val context: Context, val classContext: ClassContext, val kind: Byte)
