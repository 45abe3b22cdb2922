/*
 * Receives an ActivityResult for an ImageCropFragment and acts on it according to the kind byte
 * fixed at construction. Kind 0 starts cropping the Uri picked in the result Intent. Kind 1 starts
 * cropping a temporary image file in the fragment's temp image directory. Any other kind reads the
 * cropped output Uri and launches a background task that handles it together with the fragment's
 * file name. Only result code -1 (RESULT_OK) is acted on; 0 (RESULT_CANCELED) and every other code
 * do nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class ActivityResultHandler2 implements ResultCallback3 {
    public final byte kind;
    public final ImageCropFragment fragment;

    public ActivityResultHandler2(ImageCropFragment imageCropFragment, byte kind) {
        this.kind = kind;
        this.fragment = imageCropFragment;
    }

    @Override
    public final void onResult(Object obj) {
        ImageCropFragment imageCropFragment = this.fragment;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        switch (this.kind) {
            case 0:
                switch (activityResult.getResultCode()) {
                    case -1:
                        Intent data = activityResult.getData();
                        // Either the Intent or its data Uri may be null, and either one missing
                        // drops the result without starting a crop.
                        if (data != null) {
                            Uri data2 = data.getData();
                            if (data2 != null) {
                                imageCropFragment.startCrop(data2);
                            }
                        }
                        break;
                    case 0:
                        break;
                }
                break;
            case 1:
                switch (activityResult.getResultCode()) {
                    case -1:
                        try {
                            FileHelper repositoryFile = imageCropFragment.repositoryFile;
                            // The file is looked up under a fixed name in the temp directory, and
                            // if it does not exist the crop is skipped without any error.
                            File file = new File(repositoryFile.getTempImageDirPath(), "temp_image_file");
                            if (file.exists()) {
                                imageCropFragment.startCrop(Uri.fromFile(file));
                            }
                            break;
                        } catch (Exception e) {
                            // Any exception, such as one from resolving the temp directory, is
                            // logged rather than thrown, and the result is dropped.
                            ErrorLogger.log(e.getMessage(), "71-17:39-", "7676==>ERROR ");
                            break;
                        }
                    case 0:
                        break;
                }
                break;
            default:
                switch (activityResult.getResultCode()) {
                    case -1:
                        Intent data3 = activityResult.getData();
                        // The output Uri is read from the extra key that uCrop uses for its
                        // cropped result, and a missing Intent gives a null Uri.
                        Uri uri = data3 != null ? (Uri) data3.getParcelableExtra("com.yalantis.ucrop.OutputUri") : null;
                        if (uri != null) {
                            BitmapScaleViewModel viewModel = imageCropFragment.getViewModel();
                            String fileName = imageCropFragment.fileName;
                            TaskScope scope = ViewModelScopes.scopeOf(viewModel);
                            TaskDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                            // The work runs on the IO dispatcher in the scope taken from the view
                            // model, off the main thread, and kind 7 selects which job
                            // SuspendTaskRunner does with the Uri and the file name.
                            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new SuspendTaskRunner(viewModel, uri, fileName, null, (byte) 7), 2);
                        }
                        break;
                    case 0:
                        break;
                }
                break;
        }
    }
}
