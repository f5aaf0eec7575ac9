/*
 * Switches the camera flash between torch and off through the legacy Camera API, behind one lazily
 * made instance. toggle does the work on a new thread and reports through Callback whether a
 * camera is still held. Turning on opens the camera when none is held, records its flash mode and
 * starts a preview on an unseen texture. Turning off stops the preview, writes the recorded mode
 * back and releases the camera. All of this state is static and shared, and each step that touches
 * it is synchronized.
 */
package app.flashlight;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

//手电筒实现类，单例模式
public class FlashController {

    private static FlashController instance;
    private static Camera camera;
    private static Camera.Parameters parameters;
    private static String savedFlashMode;
    private static SurfaceTexture previewTexture;

    private FlashController() {
    }

    public static FlashController getInstance() {
        if (instance == null) {
            instance = new FlashController();
        }
        return instance;
    }

    public interface Callback {
        void onResult(boolean isOn);
    }

    /**
     * Each call starts its own thread, so the callback never runs on the caller's thread, and two
     * calls may run at once.
     */
    public void toggle(boolean on, Callback cb) {
        new Thread(() -> dispatchTorch(on, cb)).start();
    }

    private void dispatchTorch(boolean on, Callback cb) {
        if (on) {
            turnOn();
        } else {
            turnOff();
        }
        // A failed turnOn releases the camera, so this reports the torch off.
        cb.onResult(null != camera);
    }

    private synchronized void turnOn() {
        if (null == camera) {
            openCamera();
        }
        try {
            if (null != camera) {
                // parameters was read when the camera opened and is reused for every change until
                // release.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    private synchronized void turnOff() {
        try {
            if (null != camera) {
                camera.stopPreview();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
            // After turning off no camera is held, so the next turnOn opens a fresh one and
            // records its flash mode again.
            restoreAndRelease();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    private synchronized void openCamera() {
        try {
            camera = Camera.open();
            // startPreview needs a preview target. A texture with name 0 serves as one without
            // showing anything; one is made once and reused by each camera opened.
            if (null == previewTexture) {
                previewTexture = new SurfaceTexture(0);
            }
            camera.setPreviewTexture(previewTexture);
        } catch (Exception e) {
            e.printStackTrace();
            restoreAndRelease();
        }
        if (null != camera) {
            parameters = camera.getParameters();
            savedFlashMode = parameters.getFlashMode();
        }
        // A camera that reports no flash mode would leave null to be written back later;
        // FLASH_MODE_OFF is saved instead.
        if (null == savedFlashMode) {
            savedFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
    }

    private synchronized void releaseCamera() {
        if (null != camera) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Unlike releaseCamera, this first writes the saved flash mode back. If that write throws, the
     * catch still releases the camera.
     */
    private synchronized void restoreAndRelease() {
        try {
            if (null != camera) {
                parameters.setFlashMode(savedFlashMode);
                camera.setParameters(parameters);
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

}
