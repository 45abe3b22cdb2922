/*
 * Shows one image field made of an add button, a squircle picture and a delete icon, bound by hand
 * from fragment_jus_image once each required child view is found. At creation it reads the
 * "params_file_name" argument and has the view model load that file on the IO dispatcher.
 * liveDataOne then shows the Bitmap it emits, and liveDataTwo resets the picture to no_image.
 * Three activity launchers pass their results to ActivityResultHandler2 with kinds 0, 1 and 2, and
 * startCrop builds the crop intent behind the third. onAttach does Hilt setup: a lazily made
 * component manager, a wrapped context and a one-time injection that must run before
 * repositoryFile is read.
 */
package unnamed

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import app.juky.squircleview.views.SquircleImageView

import com.lorvanex.R
import com.yalantis.ucrop.UCropActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File

class ImageCropFragment : BaseFragment(), e92 {

    /**
     * Created lazily by viewModels(), which goes through the defaultViewModelProviderFactory
     * override below.
     */
    val viewModel: BitmapScaleViewModel by viewModels()

    private lateinit var arg_data_2: DataHelper
    private lateinit var dpf: ImageFragmentCallback
    /** Set by the screen that opens this fragment (the invoice PDF settings screen: logo and stamp). */
    @JvmField var callback: ImageFragmentCallback? = null
    /**
     * Set only in injectOnce; startCrop reads it, so calling startCrop before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repositoryFile: FileHelper

    /**
     * Assigned only in onCreateView; the click handlers, observers and startCrop all read it, so
     * none of them may run before the view exists.
     */
    lateinit var binding: BarChartReportBinding
    private lateinit var binding_dia: BarChartReportBinding

    /**
     * Empty until the "params_file_name" argument supplies a name; the delete click passes it to
     * MultiTypeHolder as it stands, even when empty.
     */
    @JvmField
    var fileName: String = ""

    /** The preview's parameters (extIntentPreview), made fresh on each preview click (PreviewFileClickListener). */
    @JvmField
    var dialogBinding: BarChartReportBinding? = null

    /**
     * All launchers are registered as field initializers, so registration happens before the
     * fragment is created, as the Activity Result API requires; each passes its own kind number so
     * one handler class serves all three.
     */
    @JvmField val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ActivityResultHandler2(this, 0).onResult(result)
    }

    @JvmField val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ActivityResultHandler2(this, 1).onResult(result)
    }

    /**
     * Launched only by startCrop; its results reach the handler as kind 2.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ActivityResultHandler2(this, 2).onResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the root is cast to ConstraintLayout later, so the
        // layout's root must be one.
        val view = inflater.inflate(R.layout.fragment_jus_image, container, false)
        // Holds the id of the last view looked up, so the exception at the end names the first one
        // that is missing.
        var id: Int

        id = R.id.img_del_img_obj2
        val imgDelImgObj2 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (imgDelImgObj2 != null) {
            id = R.id.img_object2
            val imgObject2 = ViewBindings.findChildViewById<SquircleImageView>(view, id)
            if (imgObject2 != null) {
                id = R.id.tv_image_add
                val tvImageAdd = ViewBindings.findChildViewById<Button>(view, id)
                if (tvImageAdd != null) {
                    // Reached only when all three child views exist; otherwise control falls
                    // through to the throw.
                    binding = BarChartReportBinding(
                        view as ConstraintLayout,
                        imgDelImgObj2, imgObject2, tvImageAdd, 22
                    )

                    // مدیریت کلیک‌ها
                    tvImageAdd.setOnClickListener {
                        pickImage()
                    }
                    (binding.imgObject2 as SquircleImageView).setOnClickListener {
                        cropImage()
                    }
                    (binding.imgDelImgObj2 as AppCompatImageView).setOnClickListener {
                        // The kept picture deleted by its name (MultiTypeHolder's refresh: ImageFileCoroutine kind 0).
                        MultiTypeHolder(this, fileName, 21.toByte()).refresh()
                    }

                    viewModel.liveDataTwo.observe(viewLifecycleOwner) {
                        // The kept picture deleted (DeleteFileCoroutine kind 0): the field shows none.
                        (binding.imgObject2 as SquircleImageView).setImageResource(R.drawable.no_image)
                    }
                    viewModel.liveDataThree.observe(viewLifecycleOwner) {
                    }
                    viewModel.liveDataOne.observe(viewLifecycleOwner) {
                        // The picture kept under fileName (loadFile), shown in place of no_image.
                        if (it is Bitmap) (binding.imgObject2 as SquircleImageView).setImageBitmap(it)
                    }

                    (binding.imgObject2 as SquircleImageView).setImageResource(R.drawable.no_image)
                    // خواندن inputData
                    arguments?.let {
                        // A missing argument leaves fileName empty, and an empty name skips
                        // loading, so the picture stays no_image.
                        it.getString("params_file_name")?.let { nameFile ->
                            fileName = nameFile
                            if (nameFile.isNotEmpty()) {
                                val fileHelperRepository2 = viewModel
                                val nameFileRemux = fileName
                                // Reading the file runs off the main thread; the result comes back
                                // through liveDataOne on the view lifecycle.
                                fileHelperRepository2.viewModelScope.launch(Dispatchers.IO) {
                                    fileHelperRepository2.loadFile(nameFileRemux)
                                }
                            }
                        }
                        // If given, this text replaces the add button's label.
                        it.getString("name")?.let { name ->
                            (binding.tvImageAdd as Button).text = name
                        }
                    }

                    return binding.root as ConstraintLayout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a context built from the inflater and this fragment
        // rather than the plain one.
        return layoutInflater.cloneInContext(ol5(layoutInflater, this))
    }

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLocker = Any()

    override fun a(): Any {
        if (componentManager == null) {
            synchronized(componentLocker) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Every viewModels() lookup in this fragment, including viewModel, goes through this
        // factory.
        return u64.q(this, super.defaultViewModelProviderFactory)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // Compares a repeated attach's activity with the one found from the existing wrapper; the
        // first attach passes because contextWrapper is still null.
        rb2.d(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."

        )
        // Both onAttach overloads run the same two steps; the flag in injectOnce keeps a second
        // attach from injecting again.
        ensureComponentManager()
        injectOnce()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    private var contextWrapper: ol5? = null
    private var contextFixDisabled = false


    fun ensureComponentManager() {
        if (contextWrapper == null) {
            // Made once, from the context present at first call; later calls keep the same
            // wrapper.
            contextWrapper = ol5(
                super.getContext(),
                this
            )
            contextFixDisabled = za0.G(
                super.getContext()
            )
        }
    }

    private var injected = false

    fun injectOnce() {
        if (!injected) {
            // Set before the work, so a repeat call skips injection even if this one threw
            // partway.
            injected = true
            val a1app = (a() as ApplicationComponent).singletonComponent
            arg_data_2 = a1app.personalDaoHolder()
            repositoryFile = a1app.fileHelperProvider.get() as FileHelper
            binding_dia = BarChartReportBinding(19, false)
        }
    }

    override fun getContext(): Context? {
        // With no host context it returns null unless contextFixDisabled is true; in that case the
        // wrapper made at attach is still returned after detach.
        return if (super.getContext() == null && !contextFixDisabled) {
            null
        } else {
            ensureComponentManager()
            contextWrapper
        }
    }


    /** The add button: the image source dialog (gallery or camera). */
    private fun pickImage() = AddGroupClickListener2(this).onClick(binding.tvImageAdd as Button)

    /** The picture: its full-screen preview. */
    private fun cropImage() = PreviewFileClickListener(this).onClick(binding.imgObject2 as View)

    /**
     * Puts uCrop options into the intent extras: free-style crop, a frame stroke width of 8, PNG
     * output at quality 60 and the toolbar colours. The output always goes to the same
     * "temp_image_file" in the temp directory, so each crop overwrites the last one.
     */
    fun startCrop(sourceUri: Uri) {
        val bundle = Bundle()
        bundle.putInt(
            "com.yalantis.ucrop.ToolbarColor",
            (binding.root as ConstraintLayout).context.getColor(R.color.mp1_BlueDark)
        )
        bundle.putInt("com.yalantis.ucrop.CropFrameStrokeWidth", 8)
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true)
        bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name)
        bundle.putInt("com.yalantis.ucrop.CompressionQuality", 60)
        bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", -1)
        val filesPath = repositoryFile.tempDirectoryPath()
        val uCrop = Uri.fromFile(File(filesPath, "temp_image_file"))
        val pair = com.yalantis.ucrop.UCrop.of(sourceUri, uCrop)

        val pairBundle = Bundle()
        pairBundle.putAll(bundle)

        val intentNew = (binding.root as ConstraintLayout).context
        val pairIntent = pair.getIntent(intentNew)
        // Names UCropActivity explicitly as the target before the option extras are added.
        pairIntent.setClass(intentNew, UCropActivity::class.java)
        pairIntent.putExtras(pairBundle)
        cropLauncher.launch(pairIntent)
    }
}
