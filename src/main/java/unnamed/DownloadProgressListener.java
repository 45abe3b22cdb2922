package unnamed;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;

import java.io.File;

/**
 * The progress of one Drive file's download (SaveCoroutine kind 0): each chunk's bytes so far,
 * against the file's size (0 when Drive gave none), go to the task that waits for it.
 */
public final class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
    public final long size;
    public final CompletableTask task;
    public final String fileId;
    public final String name;
    public final String mimeType;
    public final File file;

    public DownloadProgressListener(long size, CompletableTask task, String fileId, String name, String mimeType, File file) {
        this.size = size;
        this.task = task;
        this.fileId = fileId;
        this.name = name;
        this.mimeType = mimeType;
        this.file = file;
    }

    @Override
    public void progressChanged(MediaHttpDownloader downloader) {
        task.onProgress(fileId, name, mimeType, file, downloader.getNumBytesDownloaded(), size);
    }
}
