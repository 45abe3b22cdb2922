/*
 * Wraps a platform ContentInfo and forwards source, flags and clip to it; getContentInfo hands
 * back the same wrapped object and toString embeds its text.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompatImpl implements ContentInfoCompatBase {
    public final ContentInfo contentInfo;

    public ContentInfoCompatImpl(ContentInfo contentInfo) {
        // Fails with NullPointerException on a null argument before anything is stored.
        contentInfo.getClass();
        this.contentInfo = (ContentInfo) contentInfo;
    }

    @Override
    public final int getSource() {
        return this.contentInfo.getSource();
    }

    @Override
    public final int getFlags() {
        return this.contentInfo.getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return this.contentInfo;
    }

    @Override
    public final ClipData getClip() {
        return this.contentInfo.getClip();
    }

    @Override
    public final String toString() {
        return "ContentInfoCompat{" + this.contentInfo + "}";
    }
}
