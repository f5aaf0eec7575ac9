/*
 * Robolectric tests for TempActivity, the temperature screen. Each test starts the test server,
 * opens the activity and picks a province and city through two list dialogs. It then checks the
 * labels, joined into one string, and reads temp_view's private value field by reflection. Opening
 * the activity again shows what the choice left for later opens.
 */
package talritix.ijayu.gmoc.small;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import talritix.ijayu.gmoc.AppTest;
import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.activity.small.TempActivity;

public class TempTest extends AppTest {

    private TempActivity open() throws Exception {
        TempActivity t = open(TempActivity.class, null);
        settle();
        return t;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void pick(Activity a, String province, String city) throws Exception {
        click(a.findViewById(R.id.tv_location));
        // The city dialog appears only after the province click is handled. So each pass reads the
        // newest dialog only once the previous click has been processed.
        for (String name : new String[]{province, city}) {
            ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            // indexOf matches the row label exactly, so each name must equal a dialog item.
            d.clickOnItem(java.util.Arrays.asList(d.getItems()).indexOf(name));
            idle();
        }
        settle();
    }

    @Test
    public void showsStoredCityAndKeepsAPickedOne() throws Exception {
        startServer();
        TempActivity t = open();
        assertEquals("北京", text(t, R.id.tv_location));
        assertEquals("3℃ 40% 9.7km/h", text(t, R.id.tv_wd) + " " + text(t, R.id.tv_sd) + " " + text(t, R.id.tv_sfd));
        assertEquals(3f, ReflectionHelpers.getField(t.findViewById(R.id.temp_view), "value"), 0f);
        pick(t, "上海", "上海");
        assertEquals("上海 12℃", text(t, R.id.tv_location) + " " + text(t, R.id.tv_wd));
        // A fresh activity still shows 上海 and 12℃, so the picked city outlives the first instance.
        t = open();
        assertEquals("上海 12℃ 72%", text(t, R.id.tv_location) + " " + text(t, R.id.tv_wd) + " " + text(t, R.id.tv_sd));
        assertEquals(12f, ReflectionHelpers.getField(t.findViewById(R.id.temp_view), "value"), 0f);
    }

    @Test
    public void cityWithoutCodeChangesNothing() throws Exception {
        startServer();
        TempActivity t = open();
        pick(t, "西藏", "林芝");
        assertEquals("北京 3℃", text(t, R.id.tv_location) + " " + text(t, R.id.tv_wd));
        assertNull(ShadowToast.getLatestToast());
        assertEquals("北京", open().<TextView>findViewById(R.id.tv_location).getText().toString());
    }

    @Test
    public void serverErrorShowsToast() throws Exception {
        startServer();
        TempActivity t = open();
        pick(t, "广东", "深圳");
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());
        // The location label switches to 深圳, but the temperature keeps the earlier 3℃.
        assertEquals("深圳 3℃", text(t, R.id.tv_location) + " " + text(t, R.id.tv_wd));
        stopServer();
        // Clearing the toast means the next assertion can only pass on a toast raised by this
        // open, after the server stopped.
        ShadowToast.reset();
        open();
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());
    }
}
