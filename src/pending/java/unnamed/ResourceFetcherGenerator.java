/*
 * Walks sourceKeys in order and asks helper for a cached file for each key. For the first key with
 * a file, it tries that file's loaders in turn until one gives load data that helper.c accepts,
 * then starts that data with this object as its callback. w and d pass the fetched value or
 * failure to callback, tagged with currentKey and the constant 3.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class ResourceFetcherGenerator implements bw0, yv0 {
    public final aw0 callback;
    public int loaderIndex;
    public yw2 currentKey;
    public File cacheFile;
    public volatile qf3 loadData;
    public final n01 helper;
    public List loaders;
    /**
     * Starts at -1 so that the first pre-increment selects index 0.
     */
    public int keyIndex = -1;
    public final List sourceKeys;

    public ResourceFetcherGenerator(List list, n01 decodeHelper, aw0 readyCallback) {
        this.sourceKeys = list;
        this.helper = decodeHelper;
        this.callback = readyCallback;
    }

    @Override
    final public boolean a() {
        // Each call resumes where the last one stopped: it keeps trying the current file's loaders
        // if any remain, otherwise it moves to the next key.
        while (true) {
            List list = this.loaders;
            boolean z = false;
            if (list != null && this.loaderIndex < list.size()) {
                // Cleared first so that a failed attempt leaves no stale data from an earlier
                // loader.
                this.loadData = null;
                while (!z && this.loaderIndex < this.loaders.size()) {
                    rf3 loader = (rf3) this.loaders.get(this.loaderIndex++);
                    File file = this.cacheFile;
                    n01 currentHelper = this.helper;
                    this.loadData = loader.b(file, currentHelper.e, currentHelper.f, currentHelper.i);
                    // Load data counts only when helper.c returns non-null for the value from
                    // loadData.c.a().
                    if (this.loadData != null && this.helper.c(this.loadData.c.a()) != null) {
                        this.loadData.c.c(this.helper.o, this);
                        z = true;
                    }
                }
                // false here only means this file's loaders are used up; a later call moves on to
                // the next key.
                return z;
            }
            if (++this.keyIndex >= this.sourceKeys.size()) {
                return false;
            }
            yw2 key = (yw2) this.sourceKeys.get(this.keyIndex);
            File file = this.helper.h.a().b(new wv0(key, this.helper.n));
            this.cacheFile = file;
            // A key with no file is skipped, and the exhausted loader list from before makes the
            // loop advance again.
            if (file != null) {
                this.currentKey = key;
                this.loaders = this.helper.c.a().f(file);
                this.loaderIndex = 0;
            }
        }
    }

    @Override
    final public void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same
        // reference.
        qf3 data = this.loadData;
        if (data != null) {
            data.c.cancel();
        }
    }

    @Override
    final public void w(Object obj) {
        this.callback.b(this.currentKey, obj, this.loadData.c, 3, this.currentKey);
    }

    @Override
    final public void d(Exception exc) {
        this.callback.c(this.currentKey, exc, this.loadData.c, 3);
    }
}
