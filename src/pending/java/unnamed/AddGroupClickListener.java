package unnamed;

import android.view.View;

/**
 * Opens the image source dialog as a child of the host fragment, under the tag "dlgFrgAddGrope".
 */
public final class AddGroupClickListener implements View.OnClickListener {
    public final ImagePickerFragment host;

    public AddGroupClickListener(ImagePickerFragment imagePickerFragment) {
        this.host = imagePickerFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageSourceDialogFragment dlgImgSource = new ImageSourceDialogFragment();
        BaseFragment imagePickerFragment = this.host;
        // The listener is set before show so the dialog has it from the start.
        dlgImgSource.permissionListener = new HostCallback(imagePickerFragment, (byte) 8);
        dlgImgSource.show(imagePickerFragment.getChildFragmentManager(), "dlgFrgAddGrope");
    }
}
