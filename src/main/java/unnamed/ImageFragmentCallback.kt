package unnamed

/** Receives the image chosen or cropped in an image fragment. */
interface ImageFragmentCallback
