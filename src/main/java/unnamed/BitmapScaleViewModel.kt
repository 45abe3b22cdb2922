package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BitmapScaleViewModel(
    val sourceRepository: DataHelper,
    val fileRepository: FileHelper
) : ViewModel() {

    /** The file helper under the name SuspendTaskRunner's kind 7 reads it by. */
    val files get() = fileRepository

    val liveDataOne = MutableLiveData<Any?>()
    /** The picture list, under the name the list job (DebtReminderTask kind 29) posts it by. */
    @JvmField val items = liveDataOne
    val liveDataTwo = MutableLiveData<Any?>()
    val liveDataThree = MutableLiveData<Any?>()
    val liveDataFour = MutableLiveData<Any?>()
    val liveDataFive = MutableLiveData<Any?>()

    /** The last cropped image saved to the temp folder (saveCroppedImageAndAdjustNewNameAndRefreshListImage). */
    val imgFile = MutableLiveData<Image>()

    /** ScaleBit on an instance, as the crop save calls it. */
    fun scaleBitmap(bitmap: Bitmap, targetSize: Int): Bitmap = ScaleBit(bitmap, targetSize)

    /** Loads the saved image [name] of the image folder into liveDataOne (null when there is none). */
    fun loadFile(name: String) {
        val file = java.io.File(fileRepository.getImageDir(), name)
        liveDataOne.postValue(if (file.exists()) android.graphics.BitmapFactory.decodeFile(file.absolutePath) else null)
    }


    companion object
    {
        // Shrinks only, keeping aspect ratio so the longer side equals targetSize. A 4000x3000
        // bitmap with target 1000 gives ratio 0.25, so 1000x750. Bitmaps already within bounds are
        // returned as the same instance.
        fun ScaleBit(bitmap: Bitmap, targetSize: Int): Bitmap {
            val width = bitmap.width
            val hight = bitmap.height
            if (width <= targetSize && hight <= targetSize)
                return bitmap
            val y = if (width > hight) width.toFloat() else hight.toFloat()
            val ratio = targetSize / y
            val resizeWidth = (width * ratio).toInt()
            val resizeHeight = (hight * ratio).toInt()
            return Bitmap.createScaledBitmap(bitmap, resizeWidth, resizeHeight, true)
        }

        /** ScaleBit under the name SuspendTaskRunner's kind 7 calls. */
        fun scaleDown(bitmap: Bitmap, targetSize: Int): Bitmap = ScaleBit(bitmap, targetSize)
    }



}
