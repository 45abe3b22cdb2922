/*
 * On click, builds an image source dialog whose permission listener is a DispatchHolder with id
 * 18, and shows it with the fragment's o() result under the tag dlgFrgAddGrope.
 */
package unnamed;

import android.view.View;

public final class AddGroupClickListener2 implements View.OnClickListener {
    public final ImageCropFragment fragment;

    public AddGroupClickListener2(ImageCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ImageSourceDialogFragment dialog = new ImageSourceDialogFragment();
        BaseFragment baseFragment = this.fragment;
        dialog.permissionListener = new DispatchHolder(baseFragment, (byte) 18);
        dialog.show(baseFragment.o(), "dlgFrgAddGrope");
    }
}
