/*
 * Handles a click for an ImageCropFragment: when the fragment holds a file name and that file
 * exists in the repository's image directory, it opens the PRW activity with the file's absolute
 * path packed into a bundle; otherwise it shows an alert snackbar. Each fragment field it reads is
 * checked first, and an unset one ends the click with an exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.pic.PRW;

import java.io.File;

public final class PreviewFileClickListener implements View.OnClickListener {
    public final ImageCropFragment fragment;

    public PreviewFileClickListener(ImageCropFragment imageCropFragment) {
        this.fragment = imageCropFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageCropFragment imageCropFragment = this.fragment;
        String str = imageCropFragment.fileName;
        // An empty name and a missing file end in the same alert, so the user sees one message
        // whichever check failed.
        if (StringUtils2.lengthOf(str) > 0) {
            // A fresh parameter object replaces any earlier one on every click with a name, even
            // when the file then turns out to be absent.
            imageCropFragment.dialogBinding = new BarChartReportBinding((byte) 19, false);
            FileHelper fileHelper = imageCropFragment.repositoryFile;
            if (fileHelper == null) {
                PropertyChecks.throwUninitialized("repositoryFile");
                throw null;
            }
            File file = new File(fileHelper.getImageDir(), str);
            if (file.exists()) {
                BarChartReportBinding barChartReportBinding = imageCropFragment.dialogBinding;
                if (barChartReportBinding == null) {
                    PropertyChecks.throwUninitialized("extIntentPreview");
                    throw null;
                }
                // Only the absolute path is set on the new object before it is turned into the
                // bundle passed under intent_parameters.
                barChartReportBinding.imagePath = file.getAbsolutePath();
                BarChartReportBinding barChartReportBinding2 = imageCropFragment.binding;
                if (barChartReportBinding2 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                // The root view's context serves only as the Intent's source context; the fragment
                // itself starts the activity.
                Context context = ((ConstraintLayout) barChartReportBinding2.root).getContext();
                Intent intent = new Intent(context, PRW.class);
                BarChartReportBinding barChartReportBinding3 = imageCropFragment.dialogBinding;
                if (barChartReportBinding3 == null) {
                    PropertyChecks.throwUninitialized("extIntentPreview");
                    throw null;
                }
                intent.putExtra("intent_parameters", barChartReportBinding3.toBundle());
                imageCropFragment.startActivity(intent);
                return;
            }
            BarChartReportBinding barChartReportBinding4 = imageCropFragment.binding;
            if (barChartReportBinding4 == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            Context context2 = ((ConstraintLayout) barChartReportBinding4.root).getContext();
            // getClass() here only forces a NullPointerException if the context or string is null.
            context2.getClass();
            String string = imageCropFragment.getString(R.string.aks_yaft_nashod);
            string.getClass();
            // The snackbar uses the alert icon and a fixed color value; the message is the same
            // string resource in both failure paths.
            AlertSnackbar.create(context2, string, R.drawable.ic_alert, -769226, 1, null).show();
            return;
        }
        BarChartReportBinding barChartReportBinding5 = imageCropFragment.binding;
        if (barChartReportBinding5 == null) {
            PropertyChecks.throwUninitialized("binding");
            throw null;
        }
        Context context3 = ((ConstraintLayout) barChartReportBinding5.root).getContext();
        context3.getClass();
        String string2 = imageCropFragment.getString(R.string.aks_yaft_nashod);
        string2.getClass();
        AlertSnackbar.create(context3, string2, R.drawable.ic_alert, -769226, 1, null).show();
    }
}
