/*
 * Runnable whose mode chooses the action taken on a CaptureController's activity. Mode 0 only
 * finishes the activity. Any other mode sets result code 0 (Activity.RESULT_CANCELED) with an
 * intent carrying the scan action and TIMEOUT set to true, then calls finishCapture.
 */
package unnamed;

import android.content.Intent;

public final class ScanTimeoutTask implements Runnable {
    public final CaptureController activity;
    public final byte mode;

    public ScanTimeoutTask(CaptureController controller, byte mode) {
        this.mode = mode;
        this.activity = controller;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        CaptureController controller = this.activity;
        switch (mode) {
            case 0:
                controller.activity.finish();
                return;
            default:
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                controller.activity.setResult(0, intent);
                controller.finishCapture();
                return;
        }
    }
}
