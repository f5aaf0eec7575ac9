/*
 * Exercises the tools tab of the main screen. Three buttons open their tool screens. A keyword
 * typed into a dialog leads, after a wait, to a results list whose rows open an article. Empty
 * input shows a toast and no screen, and an unknown place shows an empty view. The compass screen
 * follows a simulated orientation sensor. results builds on search, which uses find and dialog to
 * reach the dialog's input and button.
 */
package talritix.ijayu.gmoc;

import static android.content.Context.SENSOR_SERVICE;
import static android.hardware.Sensor.TYPE_ORIENTATION;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import small.function.lib.activity.CompassActivity;
import talritix.ijayu.gmoc.activity.LauncherActivity;
import talritix.ijayu.gmoc.activity.small.*;

public class ToolsTest extends AppTest {

    /**
     * Returns the first view under root whose text matches, or null when none does.
     */
    static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    static View dialog() {
        // Always uses the dialog opened most recently, so after a tap it sees whichever dialog
        // that tap raised.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Types the keyword into the guide dialog of the tools page and submits it. */
    static void search(Activity main, String keyword) {
        click(main.findViewById(R.id.dz2_img4));
        ((EditText) dialog().findFocus()).setText(keyword);
        click(find(dialog(), "搜索"));
    }

    /** The results screen for the keyword, its list filled. */
    static RecyclerView results(Activity main, String keyword) throws Exception {
        search(main, keyword);
        // The progress text must be showing. Advancing the main looper's clock 3 seconds lets the
        // results screen start, and 500 ms more gives it time to fill its list.
        assertNotNull(find(dialog(), "生成中，请稍等....."));
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        Activity results = next(main);
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertEquals(keyword + "的生成结果",
                ((QMUITopBarLayout) results.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        return results.findViewById(R.id.rv);
    }

    @Test
    public void toolButtonsOpenTheirScreens() throws Exception {
        startServer();
        Activity main = open(LauncherActivity.class, null);
        // Buttons and screens are paired by index: buttons[i] must open screens[i]. The server is
        // started first because AppTest points TempActivity's weatherHost at it.
        int[] buttons = {R.id.dz2_img1, R.id.dz2_img2, R.id.dz2_img3};
        Class<?>[] screens = {CompassActivity.class, TempActivity.class, AltitudeActivity.class};
        for (int i = 0; i < 3; i++) {
            click(main.findViewById(buttons[i]));
            assertEquals(screens[i], next(main).getClass());
        }
    }

    @Test
    public void keywordListsSpotsAndOpensArticle() throws Exception {
        RecyclerView rv = results(open(LauncherActivity.class, null), "北京");
        // This keyword is expected to give exactly three rows.
        assertEquals(3, rv.getChildCount());
        click(rv.getChildAt(0));
        // The list's context is the results activity, and that activity is the one that started
        // the article.
        Activity article = next((Activity) rv.getContext());
        assertEquals("故宫", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        click(article.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(article.isFinishing());
    }

    @Test
    public void emptyKeywordToastsAndNoMatchShowsEmptyView() throws Exception {
        Activity main = open(LauncherActivity.class, null);
        search(main, "");
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity is null, so empty input started no screen. The later next(main)
        // call therefore returns the results screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        RecyclerView rv = results(main, "火星");
        // A single child holds the empty-state text.
        assertEquals(1, rv.getChildCount());
        assertNotNull(find(rv, "暂无数据"));
    }

    @Test
    public void compassFollowsHeading() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(SENSOR_SERVICE);
        // Registers an orientation sensor so the compass screen finds one when it subscribes.
        Sensor sensor = ShadowSensor.newInstance(TYPE_ORIENTATION);
        shadowOf(sm).addSensor(sensor);
        ActivityController<CompassActivity> c = Robolectric.buildActivity(CompassActivity.class).setup();
        TextView text = c.get().findViewById(R.id.compass_heading);
        float[] headings = {90, 200};
        String[] shown = {"东 90°", "南 200°"};
        for (int i = 0; i < 2; i++) {
            // values[0] carries the heading in degrees. 90 must read 东 90° and 200 must read 南
            // 200°, and the dial's rotation equals minus the heading (-90 and -200).
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{headings[i], 0, 0}).build());
            assertEquals(shown[i], text.getText().toString());
            assertEquals(-headings[i], c.get().findViewById(R.id.compass_dial).getRotation(), 0);
        }
        c.pause();
        // After pausing, the activity is no longer a sensor listener.
        assertFalse(shadowOf(sm).hasListener(c.get()));
    }
}
