/*
 * Routes an activity result by the request code fixed at construction. Code 0 takes the URI
 * carried by the result intent and passes it to the host's launchCrop. Code 1 does the same with a
 * file named temp_image_file in the repository's temp image directory, if that file exists. Any
 * other code reads the cropped output URI and hands a CropResultJob to mi5.B with the scope
 * obtained from the view model. In every branch a result code other than -1 (Activity.RESULT_OK)
 * does nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public final class ActivityResultHandler implements ResultCallback {
    public final byte requestCode;
    public final ImagePickerFragment host;

    public ActivityResultHandler(ImagePickerFragment host, byte requestCode) {
        this.requestCode = requestCode;
        this.host = host;
    }

    @Override
    public final void onResult(Object o) {
        byte b = this.requestCode;
        ImagePickerFragment imgMan = this.host;
        // The cast assumes the callback is registered for ActivityResult values; any other type
        // throws ClassCastException here.
        ActivityResult activityResult = (ActivityResult) o;
        switch (b) {
            case (byte) 0:
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        imgMan.launchCrop(data);
                        return;
                    }
                    return;
                }
                return;
            case (byte) 1:
                if (activityResult.getResultCode() == -1) {
                    try {
                        FileHelper fileHelper = imgMan.repositoryFile;
                        if (fileHelper != null) {
                            File tempImageFile = new File(fileHelper.getTempImageDirPath(), "temp_image_file");
                            if (tempImageFile.exists()) {
                                imgMan.launchCrop(Uri.fromFile(tempImageFile));
                                return;
                            }
                            return;
                        }
                        // With no repository file the block ends by throwing. The catch below logs
                        // whatever Exception is thrown and returns, so it does not escape
                        // onResult.
                        nm2.Q("repositoryFile");
                        throw null;
                    } catch (Exception e) {
                        ErrorLogger.logError(e.getMessage(), "71-17:39-", "7676==>ERROR ");
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (activityResult.getResultCode() == -1) {
                    Intent intent2 = activityResult.getData();
                    // The output URI is read from uCrop's output extra. A missing intent or extra
                    // leaves it null, and then nothing is started.
                    final Uri output = intent2 != null ? (Uri) intent2.getParcelableExtra("com.yalantis.ucrop.OutputUri") : null;
                    if (output != null) {
                        final BitmapScaleViewModel viewModel = imgMan.viewModel();
                        ArrayList selectedImages = imgMan.images;
                        CoroutineScope viewModelScope = nq5.a(viewModel);
                        CoroutineDispatcher dispatcher = m91.a;
                        final ArrayList arrayList = selectedImages;
                        final BitmapScaleViewModel bitmapScaleViewModel = viewModel;
                        // The job receives the view model, the cropped URI and the host's images
                        // list.
                        mi5.B(viewModelScope, y11.k, null, new CropResultJob(bitmapScaleViewModel, output, arrayList, null), 2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
