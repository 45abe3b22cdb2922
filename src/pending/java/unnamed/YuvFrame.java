/*
 * Pairs an ImageBuffer of the raw bytes with a separate display width and height, a crop rectangle
 * and a flip flag.
 */
package unnamed;

import android.graphics.Rect;

public final class YuvFrame {
    public Rect crop;
    public boolean flipped;
    public final ImageBuffer data;
    public final int height;
    public final int width;

    public YuvFrame(int imgWidth, int imgHeight, int displayWidth, int displayHeight, byte[] bytes) {
        this.data = new ImageBuffer(bytes, imgWidth, imgHeight);
        this.height = displayHeight;
        this.width = displayWidth;
        // The size check runs after the ImageBuffer is built. A 640 x 480 image needs at least
        // 307200 bytes, and longer arrays pass.
        if (imgWidth * imgHeight > bytes.length) {
            throw new IllegalArgumentException(ErrorLogger.messageBuilder("Image data does not match the resolution. ", imgWidth, "x", imgHeight, " > ")
                    .append(bytes.length).toString());
        }
    }
}
