package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

/** The image picker's state: the source chosen, the file being cropped, the cropped picture, and the pictures shown. */
class ImageViewModel : ViewModel() {
    val sourceLiveData = MutableLiveData<ImageSource?>()
    val fileLiveData = MutableLiveData<File?>()
    val resultLiveData = MutableLiveData<Uri?>()
    val images = MutableLiveData<List<Image>>()

    /** The pictures already picked, shown when the picker opens. */
    fun prepareImages(list: List<Image>) {
        images.postValue(list.filter { it.path?.let { path -> File(path).exists() } == true })
    }
}
