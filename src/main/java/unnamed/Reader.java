package unnamed;

import android.net.Uri;

/** Told of a file chosen for reading into the app, with a flag saying how to read it. */
public interface Reader {
    void importFile(Uri uri, boolean flag);
}
