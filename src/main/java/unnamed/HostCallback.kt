package unnamed

/**
 * Kind 28: cancels the future when its completer is cancelled. Kind 8: the picture picker's
 * (ImagePickerFragment) answer to the image-source dialog: camera or gallery.
 */
class HostCallback(private val target: Any?, private val kind: Byte) : Runnable, ImageSourceListener {
    override fun run() {
        (target as CompleterFuture).cancel(false)
    }

    override fun launchCamera() {
        (target as ImagePickerFragment).openCamera()
    }

    override fun pickImage() {
        (target as ImagePickerFragment).openGallery()
    }
}
