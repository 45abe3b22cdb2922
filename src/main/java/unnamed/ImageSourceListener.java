package unnamed;

/** Hears which picture source the user chose in the image-source dialog. */
public interface ImageSourceListener {
    void launchCamera();

    void pickImage();
}
