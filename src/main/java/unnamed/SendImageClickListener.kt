package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/** Sends the receipt dialog's picture (its content drawn to an image when none was given) as a PNG. */
class SendImageClickListener(private val owner: SaveDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val root = owner.binding.root
        val picture = owner.receiptContent ?: Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { Canvas(it).apply { drawColor(Color.WHITE); root.draw(this) } }
        val files = FileHelper(root.context)
        val file = files.createTempFile("receipt_" + FileHelper.getTimestamp() + ".png")
        FileHelper.saveBitmap(picture, file.absolutePath, Bitmap.CompressFormat.PNG, 100)
        files.shareFile(root.context, file, "image/png")
    }
}
