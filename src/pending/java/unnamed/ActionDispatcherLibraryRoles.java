package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.AcShowCard;
import com.lorvanex.factor.SrchFact;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.full_rp.FulRepNaghdActivity;
import com.lorvanex.home.HomeActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.pishf.AcSrchResltPish;
import com.lorvanex.pishf.Pishfact;
import com.lorvanex.product.ProductUnitsActivity;
import com.lorvanex.product.ProductActivity;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.SettingsActivity;
import com.lorvanex.uncat.PayActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/*
 * ActionDispatcher's roles that nothing in the app builds, and whose types are internals of
 * libraries the tree has no copy of: Lottie's network fetcher (the cache and client constructor,
 * kind 0, and parseAnimation) and a task-to-flow adapter (asFlow). The class implemented them
 * through its first header line:
 * public final class ActionDispatcher implements DateTimeResultReceiver, SubmitListener, Dismissable, Refreshable, ItemBinder, Selectable, ShemaSettingCallback, LoadListener, Reader, Attachable, Resultable, ValueListener, Listener, SettingsDialogListener, ListObserver {
 * Moved here unchanged from ActionDispatcher; this file stays out of the build (README).
 */
public final class ActionDispatcherLibraryRoles {
    @Override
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
    public ActionDispatcher(ChartHolder cache, FetchClient client) {
        this.kind = 0;
        this.target = cache;
    }

}
