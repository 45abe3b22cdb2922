package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
 * TaggedDispatcher's roles that nothing in the app builds, whose types are internals of libraries
 * the tree has no copy of: the data store's protobuf schema factories (DEFAULT_FACTORY and the
 * kind-only constructor), the animation library's network cache (cacheFileName, cacheDir,
 * writeCacheFile, cacheFile) and font lookups (findLayer, findGlyph), the image loader's asset
 * loader factory (b0, n), the HTTP client's call callback into a future (h, u), members of other
 * library interfaces (d, g, p), a window-insets listener (o) and the bottom sheet's callback (the
 * BottomSheetBehavior constructor). The class implemented them through its header:
 * public class TaggedDispatcher implements eh2,
 *         ActionListener, DateTimeResultReceiver, ItemApplyListener, DiscountListener, sf3, um, km3, Refreshable, SignaturePadListener, GroupPickListener, ReloadListener, SqliteActionListener, v80, ValueListener {
 * Moved here from TaggedDispatcher with its kind and target fields, the constructors under this
 * class's name, and the five interfaces of these roles, which TaggedDispatcher's header dropped
 * when they moved here: eh2, sf3, um, km3, v80. This file stays out of the build (README).
 */
public class TaggedDispatcherLibraryRoles implements eh2, sf3, um, km3, v80 {
    public final byte kind;
    public Object target;
    public static final f92 DEFAULT_FACTORY = new f92((byte) 1);
    /**
     * Kind 6 wraps this instance in an m6, and kind 27 leaves target null. Every other kind builds
     * a ta3 that holds two factories.
     */
    public TaggedDispatcherLibraryRoles(final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                target = new m6(this);
                break;
            case 27:
                break;
            default:

                oe3 newInstance;
                z04 runtime = z04.c;
                // The factory is looked up by reflection. If the class or method is missing, or
                // the call throws, DEFAULT_FACTORY is used instead.
                try {
                    Class<?> descriptorMessageInfoFactory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method getInstance = descriptorMessageInfoFactory.getDeclaredMethod("getInstance");
                    newInstance = (oe3) getInstance.invoke(null);
                } catch (Exception e) {
                    newInstance = DEFAULT_FACTORY;
                }


                // The array always holds f92.b first and the looked-up or default factory second.
                oe3[] arr = {f92.b, newInstance};
                ta3 ta3 = new ta3();
                ta3.a = arr;
                Charset charset = fm2.a;
                target = ta3;
                break;
        }
    }
    /**
     * Builds "lottie_cache_" + key + extension, with ".temp" placed before the extension for
     * temporary files. Non-word characters are removed, so "a/b.c" becomes "abc".
     */
    public static String cacheFileName(
            String cacheKey, dp1 extension, boolean isTemp) {
        String extensionWithDot = extension.c;
        if (isTemp) {
            extensionWithDot = ".temp".concat(extensionWithDot);
        }
        // Remove all non-word characters from the key.
        cacheKey = cacheKey.replaceAll("\\W+", "");
        // The 13-character prefix plus at most 242 characters keeps the name within 255
        // characters. For example, a 5-character extension leaves 237 characters for the key.
        int maxKeyLength = 242 - extensionWithDot.length();
        if (cacheKey.length() > maxKeyLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5, an overlong key is cut to maxKeyLength instead of being hashed.
                cacheKey = cacheKey.substring(0, maxKeyLength);
                return StringParts.concat("lottie_cache_", cacheKey, extensionWithDot);
            }
            // Keys that are too long are replaced by their MD5 hex digest.
            byte[] hash = digest.digest(cacheKey.getBytes());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                builder.append(String.format("%02x", Byte.valueOf(hash[i])));
            }
            cacheKey = builder.toString();
        }
        return StringParts.concat("lottie_cache_", cacheKey, extensionWithDot);
    }
    public l6 findLayer(int glyph) {
        return null;
    }
    public l6 findGlyph(int glyph) {
        return null;
    }
    /**
     * A plain file with this name is deleted so that mkdirs can create the directory. The results
     * of delete and mkdirs are not checked.
     */
    public final File cacheDir() {
        Context appContext = ((f13) target).a;
        File cacheDirFile = new File(appContext.getCacheDir(), "lottie_network_cache");
        if (cacheDirFile.isFile()) {
            cacheDirFile.delete();
        }
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        return cacheDirFile;
    }
    /**
     * The file is written under its temporary name, so cacheFile, which looks up only
     * non-temporary names, does not return it. The input stream is closed even when the output
     * cannot be opened.
     */
    public final File writeCacheFile(
            String url, final InputStream stream, dp1 extension)
            throws IOException {
        String fileName = cacheFileName(url, extension, true);
        File file = new File(cacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }
    public final File cacheFile(String url) {
        // Prefer the json file, then a zip file, then a gzip file.

        File jsonFile = new File(cacheDir(), cacheFileName(url, dp1.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }

        File zipFile = new File(cacheDir(), cacheFileName(url, dp1.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(cacheDir(), cacheFileName(url, dp1.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }

        // Returns null when no json, zip or gzip file is cached.
        return null;
    }
    @Override
    public final ModelLoader b0(MultiModelLoaderFactory multiFactory) {
        return new vm((AssetManager) target,this,(byte)0);
    }
    @Override
    public final void d(dh2 param) {
        param.b.t((String) target);
    }
    @Override
    public final void g() {
    }
    @Override
    public final zv0 n(AssetManager assetManager, String path) {
        return new cp1(assetManager, path,(byte)1);
    }
    @Override
    public final void h(l80 call, Throwable error) {
        ((zi0) target).completeExceptionally(error);
    }
    /**
     * The insets are copied onto the target and returned unchanged, so they are not consumed here.
     */
    @Override
    public final g36 o(View view, g36 windowInsetsCompat) {
        as insetsTarget = (as) target;
        insetsTarget.l = windowInsetsCompat.a.m().d;
        insetsTarget.m = windowInsetsCompat.a();
        insetsTarget.n = windowInsetsCompat.b();
        insetsTarget.e();
        return windowInsetsCompat;
    }
    @Override
    public final void u(l80 call, bk4 response) {
        boolean successful = response.a.x;
        zi0 future = (zi0) target;
        if (!successful) {
            future.completeExceptionally(new fj0(response));
            return;
        }
        future.complete(response.b);
    }
    @Override
    public final void p() {
    }
    /**
     * Kind is fixed at 12 for a bottom sheet target.
     */
    public TaggedDispatcherLibraryRoles(BottomSheetBehavior behavior) {
        kind = 12;
        target = behavior;
        new k8(this, (byte) 4);
    }
}
