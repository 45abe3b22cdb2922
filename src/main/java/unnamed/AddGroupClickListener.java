/*
 * Click handler shared by two screens: each constructor sets one of host and groupsScreen and
 * leaves the other null, and onClick branches on whether groupsScreen is set. On the groups screen
 * it shows an EditGroupFragment and, once that dialog is destroyed, launches a FetchChekBlock on
 * the view model's scope with the io dispatcher, passing the current text of binding.first.
 * Otherwise it shows an ImageSourceDialogFragment from the host fragment's child fragment manager.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lorvanex.product.ManageGroupActivity;
import com.lorvanex.uncat.CusEditText;

import android.view.View;

public final class AddGroupClickListener implements View.OnClickListener {
    public final ImagePickerFragment host;
    public final ManageGroupActivity groupsScreen;

    /**
     * Image-picker variant: groupsScreen stays null, so onClick always takes the image-source
     * branch.
     */
    public AddGroupClickListener(ImagePickerFragment imagePickerFragment) {
        this.host = imagePickerFragment;
        this.groupsScreen = null;
    }

    /** The add button of the product groups screen: opens the new-group dialog and lists the groups again when it closes. */
    public AddGroupClickListener(ManageGroupActivity activity) {
        this.host = null;
        this.groupsScreen = activity;
    }

    @Override
    public final void onClick(View view) {
        if (groupsScreen != null) {
            EditGroupFragment dialog = new EditGroupFragment();
            dialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // Only ON_DESTROY counts, so the text is read after the dialog has closed and any
                // group it added can appear in the new list.
                if (event != Lifecycle.Event.ON_DESTROY) return;
                GroupViewModel viewModel = (GroupViewModel) groupsScreen.viewModel$delegate.getValue();
                String query = String.valueOf(((CusEditText) groupsScreen.binding.first).getText());
                Coroutines.launch(ScopeProvider.viewModelScope(viewModel), Dispatchers3.io, null, new FetchChekBlock(query, viewModel, null, (byte) 6), 2);
            });
            dialog.show(groupsScreen.getSupportFragmentManager(), "fragment_add_group");
            return;
        }
        ImageSourceDialogFragment dlgImgSource = new ImageSourceDialogFragment();
        // Reached only through the ImagePickerFragment constructor, so host is the fragment passed
        // there.
        BaseFragment imagePickerFragment = this.host;
        dlgImgSource.permissionListener = new HostCallback(imagePickerFragment, (byte) 8);
        // The child fragment manager ties the dialog to the host fragment rather than to its
        // activity.
        dlgImgSource.show(imagePickerFragment.getChildFragmentManager(), "dlgFrgAddGrope");
    }
}
