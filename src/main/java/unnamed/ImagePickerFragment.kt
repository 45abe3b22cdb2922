package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ImagePickerFragment : BaseFragment() {
    private val viewModel: ImageViewModel by viewModels()
    private lateinit var binding: ImageFragmentBinding
    private var selectedImages: ArrayList<Image>
        get() = images
        set(value) { images = value }
    /** The picked images (selectedImages), under the name the image delete (MultiTypeHolder kind 22) reads. */
    @JvmField var images: ArrayList<Image> = arrayListOf()
    /** Told when the picked images change (set by the screen that hosts the picker). */
    @JvmField var imageAdapter: ListObserver? = null
    /**
     * The launchers are registered as property initializers, so registration happens while the
     * fragment is being built, before it starts.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 0).onResult(it) }
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 1).onResult(it) }
    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 2).onResult(it) }
    @Inject lateinit var eventLog: EventLog
    @Inject lateinit var repositoryFile: FileHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val mainView = inflater.inflate(R.layout.fragment_frag_image, container, false)
        // A missing view fails at once with its resource name, the same way generated view
        // bindings fail.
        val btnAddImage = ViewBindings.findChildViewById<Button>(mainView, R.id.btn_add_image)
        if (btnAddImage == null) {
            val name = mainView.resources.getResourceName(R.id.btn_add_image)
            throw NullPointerException("Missing required view with ID: $name")
        }
        val recycleImageFrg = ViewBindings.findChildViewById<RecyclerView>(mainView, R.id.recycle_image_frg)
        if (recycleImageFrg == null) {
            val name = mainView.resources.getResourceName(R.id.recycle_image_frg)
            throw NullPointerException("Missing required view with ID: $name")
        }

        else {
            binding = ImageFragmentBinding(
                mainView as ConstraintLayout,
                btnAddImage,
                recycleImageFrg
            )
            // The observers are bound to the view lifecycle, so they stop when the view is
            // destroyed even if the fragment lives on.
            viewModel.sourceLiveData.observe(viewLifecycleOwner, ::onSourceChanged)
            viewModel.fileLiveData.observe(viewLifecycleOwner, ::onFileChanged)
            viewModel.resultLiveData.observe(viewLifecycleOwner, ::onResultChanged)
            viewModel().imgFile.observe(viewLifecycleOwner, ::onImageCropped)
            viewModel.images.observe(viewLifecycleOwner, ::showImages)

            binding.btnAddImage.setOnClickListener {
                pickImage()
            }

            // setImages can run before the view exists, so images stored earlier are prepared once
            // the view is created.
            if (selectedImages.isNotEmpty()) {
                prepareUriImages()
            }

            return binding.root
        }
    }
    private fun prepareUriImages() {
        val viewModel = viewModel
        val selectedImages = selectedImages

        try {
            val imageUri = selectedImages.map {
                it.path?.let { path ->
                    File(path).toUri()
                }
            }.toList()

            // Preparation runs in the view model scope on the IO dispatcher, so it is not
            // cancelled when this view is destroyed.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.prepareImages(selectedImages)
            }
        }
        catch (e: Exception) {
            // Failures here are only logged and the screen stays as it is.
            ErrorLogger.log(
                eventMessage = e.message,
                customMessage = "104-13:56-prepareUriImage",
                tag = "7676==>ERROR ",
            )
        }
    }
    private fun pickImage() {
        AddGroupClickListener(this).onClick(binding.btnAddImage)
    }
    /**
     * Crops free-style and saves a JPEG at quality 50 to a fixed "temp_image_file" in the image
     * directory, so each crop overwrites the previous one.
     */
    fun launchCrop(uri: Uri) {
        val options = UCrop.Options()
        options.optionBundle.apply {
            putInt("com.yalantis.ucrop.ToolbarColor", binding.root.context.getColor(R.color.mp1_BlueDark))
            putString("com.yalantis.ucrop.UcropToolbarTitleText", binding.root.context.getString(R.string.crop_image))
            putBoolean("com.yalantis.ucrop.FreeStyleCrop", true)
            putInt("com.yalantis.ucrop.CropFrameStrokeWidth", 8)
            putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name)
            putInt("com.yalantis.ucrop.CompressionQuality", 50)
            putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", android.graphics.Color.WHITE)
        }
        val directoryImage = repositoryFile.getImageDirPath()
        val destinationUri = File(directoryImage, "temp_image_file").toUri()
        val intent = UCrop.of(uri, destinationUri)
            .withOptions(options)
            .getIntent(binding.root.context)

        cropLauncher.launch(intent)
    }
    private fun onSourceChanged(  source: ImageSource?) = Unit

    private fun onFileChanged(  file: File?) = Unit
    private fun onResultChanged(  value: Uri?) = Unit

    /** A cropped picture (CropResultJob's imgFile): joins the picked images, the host hears of it, the list shows it. */
    private fun onImageCropped(image: Image) {
        if (images.none { it.path == image.path }) images.add(image)
        imageAdapter?.onListChanged(ArrayList(images))
        showImages(images)
    }

    /** The pictures as rows that open full screen and delete: the picked ones, or the stored ones that prepareImages finds. */
    private fun showImages(shown: List<Image>) {
        binding.recycleImageFrg.adapter = MultiTypeAdapter(ArrayList(shown.map { ImageRecord(path = it.path, date = it.date) }), this, 2)
        updateEmptyState()
    }

    /** The image-source dialog's gallery choice: the picture is picked from the gallery. */
    fun openGallery() {
        galleryLauncher.launch(Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    /** The image-source dialog's camera choice: the camera writes its photo to the temp image file. */
    fun openCamera() {
        val photo = File(repositoryFile.getTempImageDirPath(), "temp_image_file")
        val intent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, repositoryFile.uriOf(photo))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        cameraLauncher.launch(intent)
    }

    /** The picker's crop view model (the crop result is saved through it), as MultiTypeHolder's image delete gets it. */
    fun viewModel(): BitmapScaleViewModel = ViewModelProvider(this).get(BitmapScaleViewModel::class.java)

    fun setImages(items: List<*>) {
        // The list is copied, so later changes to the caller's list do not affect the images held
        // here; a form's stored rows become pictures as a pick makes them.
        this.selectedImages = ArrayList(items.map { it as? Image ?: (it as ImageRecord).toImage() })
    }

    /** Shows the picture list only while there are pictures (after one is deleted). */
    fun updateEmptyState() {
        if (!::binding.isInitialized) return
        binding.recycleImageFrg.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
    }
}
