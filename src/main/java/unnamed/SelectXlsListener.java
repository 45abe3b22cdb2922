package unnamed;

import android.net.Uri;

/** The answer of the Excel export folder dialog (SelectXlsFragment): the folder picked, and whether pictures go with the sheet. */
public interface SelectXlsListener {
    void onFolderPicked(Uri folder, boolean saveImages);
}
