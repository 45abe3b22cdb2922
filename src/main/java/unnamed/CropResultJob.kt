package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The image picker's crop result (ActivityResultHandler): the cropped picture is scaled, saved under
 * a new name and posted to the view model's imgFile (saveCroppedImageAndAdjustNewNameAndRefreshListImage).
 */
class CropResultJob(
    private val viewModel: BitmapScaleViewModel,
    private val output: Uri,
    private val images: ArrayList<Image>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveCroppedImageAndAdjustNewNameAndRefreshListImage(viewModel, output, images)
    }
}
