package unnamed

import android.os.Bundle

/** Arguments of the message dialog: its title and its text. */
object SdCdUtils {
    @JvmStatic
    fun messageArgs(title: String, message: String): Bundle {
        val args = Bundle()
        args.putString("title", title)
        args.putString("message", message)
        return args
    }
}
