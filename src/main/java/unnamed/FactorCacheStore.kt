package unnamed

import android.content.Context

/** The invoice cache of a context, over the given data context. */
class FactorCacheStore(val context: Context, val classContext: ClassContext)
