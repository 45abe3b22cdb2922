package unnamed;

import android.view.View;

import com.lorvanex.product.AcInputXl;

/** The Excel import's "select image folder" button: opens the folder picker (the result goes to folderPicker's callback). */
public final class SelectFolderClickListener implements View.OnClickListener {
    public final AcInputXl host;

    public SelectFolderClickListener(AcInputXl host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        FileHelper.openStorageRoot(host.folderPicker);
    }
}
