/*
 * Checks the import screen's state when the start button is clicked and, if every check passes,
 * launches a file import on the view model. A missing selection is reported as an alert snackbar
 * and ends the click. Otherwise the button is disabled and a loading state is shown, then one of
 * two import coroutines is chosen by the host's inputType. Each access to the host's binding first
 * checks it for null, calling nm2.Q with the name "binding" before a throw.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorvanex.R;
import com.lorvanex.product.AcInputXl;

import java.io.File;

public final class ImportOnClickListener implements View.OnClickListener {
    public final AcInputXl host;

    public ImportOnClickListener(AcInputXl host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AcInputXl host = this.host;
        File imageFolder = host.imageFolder;
        AcSettingBinding binding = host.binding;
        // No image folder has been chosen yet, so the select-file message is shown and nothing
        // starts.
        if (imageFolder == null) {
            if (binding == null) {
                nm2.Q("binding");
                throw null;
            }
            Context context = ((ScrollView) binding.root).getContext();
            String message = host.getString(R.string.fiele_select_excel);
            // Both validation messages use the same alert icon and color, differing only in the
            // text.
            AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 0, null).show();
            return;
        }
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        // A checked use-default box requires a template URI; without one a different alert is
        // shown and the click ends.
        if (((MaterialCheckBox) binding.checkboxUseDefault).isChecked() && host.templateUri == null) {
            binding = host.binding;
            if (binding == null) {
                nm2.Q("binding");
                throw null;
            }
            Context context = ((ScrollView) binding.root).getContext();
            String message = host.getString(R.string.msg_un_select_dir_aks);
            AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 0, null).show();
            return;
        }
        binding = host.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        // If the start button is already disabled, the click is ignored.
        if (((MaterialButton) binding.buttonStart).isEnabled()) {
            // The folder is read from the host again and null-checked before use.
            File file = host.imageFolder;
            if (file != null) {
                binding = host.binding;
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((MaterialButton) binding.buttonStart).setEnabled(false);
                host.setLoading(true);
                int mode = host.inputType;
                // inputType 1 launches FileImportCoroutine and 2 launches DirectoryImporter, both
                // given the folder, template URI and recursive flag; any other value launches
                // nothing.
                if (mode == 1) {
                    ProductImageSync viewModel = host.getViewModel();
                    binding = host.binding;
                    if (binding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // The recursive checkbox is read at click time, so later changes to it do not
                    // affect this import.
                    boolean recursive = ((MaterialCheckBox) binding.checkboxRecursive).isChecked();
                    Uri templateUri = host.templateUri;
                    CoroutineScope scope = ViewModelScopeKt.getViewModelScope(viewModel);
                    DefaultDispatcherImpl dispatcher = m91.a;
                    Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new FileImportCoroutine(viewModel, file, templateUri, recursive, null), 2);
                    return;
                }
                if (mode == 2) {
                    ProductImageSync viewModel = host.getViewModel();
                    binding = host.binding;
                    if (binding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    boolean recursive = ((MaterialCheckBox) binding.checkboxRecursive).isChecked();
                    Uri templateUri = host.templateUri;
                    CoroutineScope scope = ViewModelScopeKt.getViewModelScope(viewModel);
                    DefaultDispatcherImpl dispatcher = m91.a;
                    Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new DirectoryImporter(viewModel, file, templateUri, recursive, null), 2);
                    return;
                }
            }
        }
    }
}
