package unnamed

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type

/** Resolves a value's type to its canonical form. */
object TypeResolver {
    @JvmStatic
    fun resolve(type: Type, canonical: Boolean): Type = if (canonical) `$Gson$Types`.canonicalize(type) else type
}
