package unnamed

/** Where the image picker takes a picture from. */
class ImageSource
