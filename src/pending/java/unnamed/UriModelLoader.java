/*
 * Decides whether a Uri accepted by ScopeUtils.isMediaStoreUri can be loaded, and builds its load
 * entry in one of three modes chosen by kind. Kind 0 accepts every such Uri and fetches it with a
 * UriFetcher. Kind 1 takes Uris without a "video" path segment, and every other kind takes Uris
 * with one. Both of those modes build a thumbnail fetcher only for small requested sizes and
 * return null otherwise.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements ModelLoader {
    public final Context context;
    public final byte kind;

    public UriModelLoader(Context context, byte kind) {
        super();
        this.kind = kind;
        // Kinds 1 and 2 store the application context; kind 0 and any other value store the
        // context as passed.
        switch(kind) {
            case 1: {
                this.context = context.getApplicationContext();
                return;
            }
            case 2: {
                this.context = context.getApplicationContext();
                return;
            }
            default: {
                this.context = context;
            }
        }
    }

    @Override
    public boolean handles(Object model) {
        switch(this.kind) {
            case 0: {
                return ScopeUtils.isMediaStoreUri(((Uri)model));
            }
            case 1: {
                Uri uri = (Uri)model;
                // A path segment exactly equal to "video" marks the Uri as video; kind 1 rejects
                // those, and the default branch accepts only those.
                return ScopeUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            }
            default: {
                Uri uri = (Uri)model;
                return ScopeUtils.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
            }
        }
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, OptionSet options) {
        LoadEntry result = null;
        switch(this.kind) {
            case 0: {
                Uri uri = (Uri)model;
                return new LoadEntry(new SourceKey(uri), new UriFetcher(this.context, uri, ((byte)0)));
            }
            case 1: {
                Uri uri = (Uri)model;
                // 0x80000000 is Integer.MIN_VALUE. Either dimension equal to it, a width over 512
                // (0x200) or a height over 384 (0x180) returns null. For example, 512x384 passes
                // but 513x100 does not.
                if(width != 0x80000000 && height != 0x80000000 && width <= 0x200 && height <= 0x180) {
                    Context context = this.context;
                    AppBridge appBridge = new AppBridge(context.getContentResolver(), ((byte)1));
                    return new LoadEntry(new SourceKey(uri), ThumbnailFetcher.build(context, uri, appBridge));
                }
                return null;
            }
            default: {
                Uri uri = (Uri)model;
                if(width != 0x80000000 && height != 0x80000000 && width <= 0x200 && height <= 0x180) {
                    // A video thumbnail is used only when the options carry a frame time of
                    // exactly -1; a missing option or any other time gives null.
                    Long frameTime = (Long)options.get(VideoOptions.FRAME_TIME);
                    result = frameTime != null && ((long)frameTime) == -1L ? new LoadEntry(new SourceKey(uri), ThumbnailFetcher.build(this.context, uri, new TypedHolder(this.context.getContentResolver(), ((byte)2)))) : null;
                }
                return result;
            }
        }
    }
}
