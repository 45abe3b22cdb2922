package unnamed;

import java.io.File;

/**
 * Who waits for one Drive file's download (SaveCoroutine kind 0): the download's progress, the
 * result it is resumed with (a ResultHelper, a failure on error), and its end (null when the file
 * was written, else the error).
 */
public interface CompletableTask {
    void onProgress(String fileId, String name, String mimeType, File file, long downloaded, long size);

    void resume(Object result);

    void finish(Exception error);
}
