package unnamed;

import android.content.Intent;
import com.lorvanex.product.AcInputXl;
import java.io.File;

/**
 * What the send-file dialog (ShareDialogFragment) does with a file for its host. Kind 4: the Excel
 * import screen's generated file (excelFile), saved through its templateSaver, shared, or opened.
 */
public final class FileActionHandler {
    private static final String EXCEL_MIME = "application/vnd.ms-excel";
    public final AcInputXl host;
    public final File file;
    public final byte kind;

    public FileActionHandler(AcInputXl host, File file, byte kind) {
        this.host = host;
        this.file = file;
        this.kind = kind;
    }

    /** Asks where to save a copy, under the file's own name. */
    public final void save() {
        host.templateSaver.launch(file.getName());
    }

    public final void share() {
        host.getViewModel().fileHelper.shareFile(host, file, EXCEL_MIME);
    }

    /** Opens the file in an app the user picks. */
    public final void openWith() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(host.getViewModel().fileHelper.uriOf(file), EXCEL_MIME);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        host.startActivity(Intent.createChooser(intent, file.getName()));
    }
}
