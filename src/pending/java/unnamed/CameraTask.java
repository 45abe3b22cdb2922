/*
 * Runnable with two behaviours chosen by mode, used to fetch a single camera preview frame for a
 * SalesDataBridge. Mode 0 runs only while the controller's preview is active and re-queues itself
 * as mode 1 on the controller's worker. Any other mode points the session's preview callback at
 * this receiver and registers it for a single frame.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraTask implements Runnable {
    public final byte mode;

    public final CameraController controller;

    public final SalesDataBridge callback;

    public CameraTask(CameraController controller, SalesDataBridge callback, byte mode) {
        this.mode = mode;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final byte localMode = mode;
        final SalesDataBridge localCallback = callback;
        final CameraController localController = controller;

        switch (localMode) {
            case (byte) 0: {
                boolean isPrepared = localController.previewActive;

                if (!isPrepared) {
                    return;
                }

                // Re-posts itself in mode 1 to request the frame on the camera thread
                localController.worker.enqueue(new CameraTask(localController, localCallback, (byte) 1));
                break;
            }
            default: {


                final CameraSession cameraDataSource = localController.session;

                final Camera camera = cameraDataSource.camera;

                // Nothing happens when the session has no camera or is not previewing, and the
                // receiver is then left unset.
                if (camera != null) {
                    if (cameraDataSource.previewing) {
                        final PreviewFrameCallback frameListener = cameraDataSource.previewCallback;

                        frameListener.receiver = localCallback;
                        camera.setOneShotPreviewCallback(frameListener);
                    }
                }
                break;
            }
        }

    }
}
