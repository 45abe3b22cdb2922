package unnamed;

import android.view.View;

import com.lorvanex.product.AcInputXl;

/**
 * The Excel import's "download template" button: asks where to save the template, named as the
 * import's copies are (product.xls for products, inputType 1; person.xls for persons).
 */
public final class DownloadTemplateClickListener implements View.OnClickListener {
    public final AcInputXl host;

    public DownloadTemplateClickListener(AcInputXl host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.templateSaver.launch(host.inputType == 1 ? "product.xls" : "person.xls");
    }
}
