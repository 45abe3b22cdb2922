package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/*
 * ActionDispatcher's roles that nothing in the app builds, whose types are internals of libraries
 * the tree has no copy of, moved here (they stay out of the build): a release step of a
 * screen-state holder (release: ScreenState owner/tracker/pendingState/handler, ReleaseTask), a
 * future-to-flow bridge (asFlow: CompletionSource, FlowHolder, ChartHolder kind 26), and the
 * animation library's network fetcher (parseAnimation and the (ChartHolder cache, FetchClient)
 * constructor: Lottie 6's fetcher, with FileExtension.GZIP and the cache's writeTempCacheFile, which
 * the Lottie 5.2.0 on the class path does not offer publicly). The class implemented them through
 * its header; no interface of release or asFlow is named or in the tree, so here they override
 * nothing.
 */
final class ActionDispatcherLibraryRoles {
    public final byte kind;
    public Object target;

    /**
     * Order matters: the tracker is reset and any active pending state completed before the
     * release task is posted to the handler.
     */
    public final void release(ReleaseRequest request) {
        ((ScreenState) this.target).owner.tracker.reset();
        PendingState pendingState = ((ScreenState) this.target).pendingState;
        // Holding the pending state's monitor makes the active check and completion one step for
        // other code locking the same object.
        synchronized (pendingState) {
            if (pendingState.active) {
                pendingState.complete();
            }
        }
        ((ScreenState) this.target).handler.post(new ReleaseTask(this, request, (byte) 2));
    }

    public final Object asFlow(CompletionSource source) {
        // The new holder is returned at once, after a listener wrapping it is registered on
        // source.
        FlowHolder flowHolder = new FlowHolder(source);
        source.addListener(new ChartHolder(flowHolder, (byte) 26));
        return flowHolder;
    }

    /**
     * Chooses ZIP, GZIP or JSON from the MIME type or the URL's extension; a null MIME type counts
     * as JSON. With both str3 and the cache holder present, the stream is first written to a cache
     * file and parsed from it with str as key; otherwise it is parsed directly with no key.
     */
    public final ParseResult parseAnimation(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        FileFormat fileFormat;
        ChartHolder chartHolder = (ChartHolder) this.target;
        if (str2 == null) {
            str2 = "application/json";
        }
        ParseResult d;
        // Any query string is cut off before the extension check, so "a/anim.lottie?v=2" is read
        // as ZIP.
        if (str2.contains("application/zip") || str2.contains("application/x-zip") || str2.contains("application/x-zip-compressed") || str.split("\\?")[0].endsWith(".lottie")) {
            LottieLog.debug();
            FileFormat fileFormat2 = FileFormat.ZIP;
            d = (str3 == null || chartHolder == null) ? CompositionLoader.fromZipStream(context, new ZipInputStream(inputStream), null) : CompositionLoader.fromZipStream(context, new ZipInputStream(new FileInputStream(chartHolder.writeCacheFile(str, inputStream, fileFormat2))), str);
            fileFormat = fileFormat2;
        } else {
            boolean contains = str2.contains("application/gzip");
            fileFormat = FileFormat.JSON;
            // ".tgs" files and gzip MIME types are unzipped and then parsed as JSON.
            if (contains || str2.contains("application/x-gzip") || str.split("\\?")[0].endsWith(".tgs")) {
                LottieLog.debug();
                fileFormat = FileFormat.GZIP;
                if (str3 == null || chartHolder == null) {
                    d = CompositionLoader.fromJsonStream(new GZIPInputStream(inputStream), null);
                } else {
                    d = CompositionLoader.fromJsonStream(new GZIPInputStream(new FileInputStream(chartHolder.writeCacheFile(str, inputStream, fileFormat))), str);
                }
            } else {
                LottieLog.debug();
                if (str3 == null || chartHolder == null) {
                    d = CompositionLoader.fromJsonStream(inputStream, null);
                } else {
                    File writeCacheFile = chartHolder.writeCacheFile(str, inputStream, fileFormat);
                    d = CompositionLoader.fromJsonStream(new FileInputStream(writeCacheFile.getAbsolutePath()), str);
                }
            }
        }
        // Without str3, nothing was cached, so no rename is needed.
        if (str3 == null) {
            return d;
        }
        // The cache file is renamed only after a successful parse; a failed rename is only logged,
        // and the result is still returned.
        if (d.value != null && chartHolder != null) {
            // Move the finished download from its temporary cache name to the final one
            String cacheFileName = ChartHolder.cacheFileName(str, fileFormat, true);
            File file = new File(chartHolder.cacheDir(), cacheFileName);
            String absolutePath = file.getAbsolutePath();
            // Every ".temp" in the path is removed, so "/c/x.json.temp" becomes "/c/x.json".
            String replace = absolutePath.replace(".temp", "");
            File file2 = new File(replace);
            boolean renameTo = file.renameTo(file2);
            String str4 = "Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".";
            LottieLog.debug();
            if (!renameTo) {
                LottieLog.warning(str4);
            }
        }
        return d;
    }

    /**
     * The client is not stored; only the cache becomes the target.
     */
    public ActionDispatcherLibraryRoles(ChartHolder cache, FetchClient client) {
        this.kind = 0;
        this.target = cache;
    }

}
