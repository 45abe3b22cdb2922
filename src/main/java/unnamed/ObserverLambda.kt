package unnamed

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.github.barteksc.pdfviewer.PDFView
import com.lorvanex.other.AcThermal
import java.io.File

/**
 * AcThermal's observers, by kind; each shows the value its state posts: 0 errorLive (a message, toasted),
 * 1 reportList and 6 cardList (a list with the chosen index: the chosen entry becomes the status text),
 * 2 naghdList (busy: the wait dialog shown or dismissed), 3 themeList (print themes with the chosen index:
 * the chosen theme's name on the theme text), 4 factorList (the chosen printer's name on the printer text),
 * 5 sharedList (whether the USB printer option is shown), 7 resultLive (the PDF file, shown in the PDF view).
 */
class ObserverLambda(private val activity: AcThermal, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = activity.binding ?: return
        when (kind.toInt()) {
            0 -> if (value != null) Toast.makeText(activity, value.toString(), Toast.LENGTH_SHORT).show()
            1, 6 -> {
                val pair = value as Pair<*, *>? ?: return
                val list = pair.first as List<*>? ?: return
                val index = pair.second as Int
                if (index in list.indices) activity.statusText = list[index].toString()
            }
            2 -> if (value == true) activity.showWaitDialog() else activity.dialog?.dismiss()
            3 -> {
                val pair = value as Pair<*, *>? ?: return
                val list = pair.first as List<*>? ?: return
                val index = pair.second as Int
                val theme = list.getOrNull(index) as PdfPrintSettings? ?: return
                (binding.thermalImgSettingTheme as TextView).text = theme.nameSetting
            }
            4 -> {
                val name = value as String? ?: return
                activity.statusText = name
                (binding.tvSelectThermal as TextView).text = name
            }
            5 -> (binding.chekUsb as View).visibility = if (value == true) View.VISIBLE else View.GONE
            7 -> {
                val file = when (value) {
                    is File -> value
                    is String -> File(value)
                    else -> return
                }
                (binding.thermalPdfView as PDFView).fromFile(file).load()
            }
            else -> throw UnsupportedOperationException("ObserverLambda kind $kind")
        }
    }
}
