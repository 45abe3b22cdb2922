/*
 * Makes Glide treat the same resource as a separate cache entry for each app version and night
 * mode.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Glide signature of a resource image: the night-mode bits of uiMode and the app-version key. */
public final class UiModeSignature implements Key {
    private final int nightMode;
    private final Key versionKey;

    public UiModeSignature(int nightMode, Key versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        versionKey.updateDiskCacheKey(messageDigest);
        // The version key's bytes come first, then nightMode as four big-endian bytes, so 32 adds
        // 00 00 00 20.
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UiModeSignature && nightMode == ((UiModeSignature) o).nightMode && versionKey.equals(((UiModeSignature) o).versionKey);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares, so equal signatures get equal hashes.
        return 31 * versionKey.hashCode() + nightMode;
    }
}
