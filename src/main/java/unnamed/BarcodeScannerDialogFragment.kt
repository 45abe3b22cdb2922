/*
 * Shows a camera barcode scanner inside a near-full-screen dialog, with buttons to read again,
 * toggle the torch and close. The view is inflated in onCreateView, which also wires the click
 * handlers and keeps the "next" checkbox in step with every value emitted by scannerPreferences.
 * Each onResume sizes and centers the dialog window and calls startScanner. startScanner asks
 * repositoryPermission whether scanning may go ahead, handing it the permission launcher. It then
 * either starts continuous decoding or shows a snackbar, and a later grant through the launcher
 * calls startScanner again. onPause pauses the scanner view, and onResume resumes it.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.lorvanex.R
import com.lorvanex.databinding.FrgdlgrizbarcodBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class BarcodeScannerDialogFragment : DialogFragmentBase(), View.OnClickListener {

    @Inject
    internal lateinit var scannerPreferences: ScannerPreferences

    @Inject
    lateinit var repositoryPermission: CredentialProviderSelector

    /** Plays the beep of a read code (the scan result handler, DispatchHolder, reads it). */
    @Inject
    lateinit var repositoryResource: ResourceHelper

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started; a denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            startScanner()
        }
    }

    lateinit var binding: FrgdlgrizbarcodBinding

    /**
     * Mirrors the torch state; it starts off and only the flash button's click flips it.
     */
    var flashisOn = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FrgdlgrizbarcodBinding.inflate(inflater, container, false)
        binding.btnSabtCloseRizBarcode2.setOnClickListener(this)
        binding.tvNextReaderBarcod.setOnClickListener(this)
        binding.imgFlashAddBarcRiz.setOnClickListener(this)
        binding.brafFegAddKalaRiz.isFocusable = true
        binding.brafFegAddKalaRiz.isFocusableInTouchMode = true

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            scannerPreferences.getData().collect { collectData ->
                binding.chekSabtNextRizBarcode.isChecked = collectData.isNext
            }
        }
        return binding.root
    }
    override fun onResume() {
        super.onResume()

        dialog?.window?.let { dialogWindow ->
            dialogWindow.apply {
                // On API 30+ the current window bounds are used; older versions read the display
                // size. For example, 1080x2340 bounds give a 1026x2223 dialog.
                val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowManager =
                        binding.root.context.getSystemService(WindowManager::class.java)
                    windowManager.currentWindowMetrics.bounds
                } else {
                    val display = windowManager.defaultDisplay
                    @Suppress("DEPRECATION")
                    Rect().also(display::getRectSize)
                }

                setLayout(
                    (bounds.width() * 0.95).toInt(),
                    (bounds.height() * 0.95).toInt(),
                )

                setGravity(Gravity.CENTER)
                setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_w_bk))

                // Runs on every resume but only when the dialog has a window, so decoding restarts
                // after returning from the permission prompt or the background.
                startScanner()
            }
        }

        binding.brafFegAddKalaRiz.resume()
    }

    override fun onPause() {
        binding.brafFegAddKalaRiz.pause()

        super.onPause()
    }

    fun startScanner() {
        // The launcher is passed in so the selector can request the camera permission; true means
        // scanning may start now.
        val permissionResult = repositoryPermission.selectProvider(permissionLauncher)

        if (permissionResult) {
            // Hidden while decoding runs; clicking it calls startScanner again.
            binding.tvNextReaderBarcod.visibility = View.INVISIBLE
            binding.brafFegAddKalaRiz.apply {
                decodeContinuous(PermissionCallback(this@BarcodeScannerDialogFragment))
            }

            binding.brafFegAddKalaRiz.resume()
        } else {
            SnackbarBuilder.make(
                binding.root.context,
                getString(R.string.baray_ejrae_in_bakhsh_need_permit_camera),
                R.drawable.ic_alert,
                -769226,
                1,
                null,
            ).show()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvNextReaderBarcod -> startScanner()

            binding.btnSabtCloseRizBarcode2 -> {
                try {
                    dialog?.dismiss()
                } catch (ex: Exception) {
                }
            }

            binding.imgFlashAddBarcRiz -> {
                // Each branch sets the torch, swaps the icon to show the opposite action, then
                // updates flashisOn.
                if (flashisOn) {
                    binding.brafFegAddKalaRiz.barcodeView.setTorch(false)
                    binding.imgFlashAddBarcRiz.setImageResource(R.drawable.flashlight)
                    flashisOn = false
                } else {
                    binding.brafFegAddKalaRiz.barcodeView.setTorch(true)
                    binding.imgFlashAddBarcRiz.setImageResource(R.drawable.flashlight_off)
                    flashisOn = true
                }
            }
        }
    }
}
