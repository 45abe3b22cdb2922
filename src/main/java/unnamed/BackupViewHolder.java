package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A backup on Google Drive in the backup list (res_show_backup). */
public final class BackupViewHolder extends BaseViewHolder {
    public TextView dateText, sizeText, restoreText;
    public ImageView deleteImage, downloadImage;

    public BackupViewHolder(View itemView) {
        super(itemView);
    }
}
