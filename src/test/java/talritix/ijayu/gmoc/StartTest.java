/*
 * Checks the first-start dialog on StartActivity. Accepting finishes it and starts
 * LauncherActivity. A later launch in the same test finishes at once and goes straight to the main
 * screen without the dialog. Refusing only finishes it.
 */
package talritix.ijayu.gmoc;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import talritix.ijayu.gmoc.activity.LauncherActivity;
import talritix.ijayu.gmoc.activity.StartActivity;

public class StartTest extends AppTest {

    @Test
    public void agreeingOpensTheMainScreenAndIsRemembered() throws Exception {
        StartActivity start = open(StartActivity.class, null);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE));
        assertTrue(start.isFinishing());
        Activity main = next(start);
        assertTrue(main instanceof LauncherActivity);
        // Finding dz2_img1 shows that the main screen's tools layout was inflated.
        assertNotNull(main.findViewById(R.id.dz2_img1));

        // The agreement stored by the earlier tap is still there, so this launch finishes without
        // any tap.
        StartActivity again = open(StartActivity.class, null);
        assertTrue(again.isFinishing());
        assertTrue(next(again) instanceof LauncherActivity);
    }

    @Test
    public void disagreeingCloses() {
        StartActivity start = open(StartActivity.class, null);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE));
        assertTrue(start.isFinishing());
    }
}
