/*
 * Holds what an asset archive task needs: a config, a file name, a target file, and a byte key
 * chosen once from the running API level. dispatchTask builds an AssetTask over this loader and
 * calls its run method directly on the calling thread.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;

public final class AssetArchiveLoader {

    public boolean done = false;
    public final AssetConfig config;
    public AssetSegment[] assets;
    public byte[] cachedBytes;
    public final byte[] key;
    public final String fileName;
    public final File file;

    public AssetArchiveLoader(AssetManager am, EnvironmentInfo environmentInfo, AssetConfig config, String fileName, File file) {
        this.config = config;
        this.fileName = fileName;
        this.file = file;
        int i = Build.VERSION.SDK_INT;
        byte[] bArr = null;

        // API 31 and up share one table, 28 to 30 share another, and 27 has its own. Below 27 the
        // key stays null.
        if (i >= 31) {
            bArr = KeyTable.forApi31;
        } else {
            switch (i) {
                case 27 -> bArr = KeyTable.forApi27;
                case 28, 29, 30 -> bArr = KeyTable.forApi28;

            }

        }
        this.key = bArr;
    }

    public final FileInputStream openInputStream(AssetManager assetManager, String str) throws IOException {
        try {
            // A missing asset yields null instead of an exception, so callers must check the
            // result.
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            return null;
        }
    }

    public final void dispatchTask(int callContext, Serializable config) {
        new AssetTask(this, callContext, config).run();
    }
}
