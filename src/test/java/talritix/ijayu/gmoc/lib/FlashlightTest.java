/*
 * Checks FlashlightActivity against the static camera held by FlashController. Tapping the switch
 * turns the torch on, and tapping again releases the camera and shows the off image. Closing the
 * screen while lit releases the camera too. camera() reads that static field by reflection, so it
 * is read again after each turn-on.
 */
package talritix.ijayu.gmoc.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.flashlight.FlashController;
import small.function.lib.activity.FlashlightActivity;
import talritix.ijayu.gmoc.AppTest;
import talritix.ijayu.gmoc.R;

public class FlashlightTest extends AppTest {

    private static Camera camera() {
        return ReflectionHelpers.getStaticField(FlashController.class, "camera");
    }

    private static int image(ImageView v) {
        // getCreatedFromResId gives the drawable resource the image was built from, which shows
        // whether the on or off image is set.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapTurnsTorchOnAndOffAndClosingTurnsItOff() throws Exception {
        // The camera permission is granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<FlashlightActivity> c = Robolectric.buildActivity(FlashlightActivity.class).setup();
        ImageView sw = c.get().findViewById(R.id.flashlight_switch);
        click(sw);
        // The test waits with settle after each tap, so torch switching may finish off the main
        // thread.
        settle();
        Camera cam = camera();
        assertEquals("torch", cam.getParameters().getFlashMode());
        assertEquals(R.drawable.flashlight_on, image(sw));
        click(sw);
        settle();
        assertTrue(shadowOf(cam).isReleased());
        assertNotEquals("torch", cam.getParameters().getFlashMode());
        assertEquals(R.drawable.flashlight_off, image(sw));
        click(sw);
        settle();
        cam = camera();
        click(c.get().findViewById(R.id.flashlight_back));
        // After back is tapped, the controller drives the lifecycle to destroy, and the camera
        // must be released by then.
        c.pause().stop().destroy();
        settle();
        assertTrue(shadowOf(cam).isReleased());
        assertNotEquals("torch", cam.getParameters().getFlashMode());
    }
}
