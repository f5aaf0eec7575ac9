/*
 * Drives the memo tab of the main screen end to end: it picks a calendar day, adds a memo on the
 * edit screen, edits that memo, and checks that only the picked day is marked afterwards. Every
 * helper reads the controller field c, so the test must build c before it calls tap, date, day,
 * write, list or memo.
 */
package talritix.ijayu.gmoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import talritix.ijayu.gmoc.activity.LauncherActivity;

public class MemoTest extends AppTest {

    private ActivityController<LauncherActivity> c;

    private void tap(int id) {
        click(c.get().findViewById(id));
    }

    private String date() {
        return ((TextView) c.get().findViewById(R.id.tv_date)).getText().toString();
    }

    private TextView day(LocalDate d) {
        // findViewWithTag compares tags with equals, so any LocalDate for the same day finds the
        // cell.
        return c.get().findViewById(R.id.miui10Calendar).findViewWithTag(d);
    }

    private void write(String memo) throws Exception {
        // The edit screen is the one the main screen started last. The main screen is paused while
        // the edit screen is in front and resumed after saving, following the real lifecycle, so
        // the checks that follow see the list once the main screen is back.
        Activity edit = next(c.get());
        c.pause();
        ((EditText) edit.findViewById(R.id.et_content)).setText(memo);
        click(edit.findViewById(R.id.btn_save));
        assertTrue(edit.isFinishing());
        c.resume();
        idle();
    }

    private RecyclerView list() {
        RecyclerView rv = c.get().findViewById(R.id.rv);
        // A RecyclerView creates its child rows only after measure and layout. Laying it out in a
        // 1000 by 1000 box makes the first row exist for getChildAt(0).
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv;
    }

    private TextView memo() {
        // For a date with no memo the test expects null here.
        return list().getChildAt(0).findViewById(R.id.tv_text);
    }

    @Test
    public void addAndEditMemoOfPickedDate() throws Exception {
        c = Robolectric.buildActivity(LauncherActivity.class).setup();
        tap(R.id.tab_memo);
        LocalDate today = new LocalDate();
        // other is the 1st of the month, or the 2nd when today is the 1st. It always differs from
        // today and stays in the same month: today the 15th gives the 1st, and today the 1st gives
        // the 2nd.
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
        assertEquals(today.toString("yyyy年MM月dd日"), date());
        click(day(other));
        assertEquals(other.toString("yyyy年MM月dd日"), date());
        assertNull(memo());
        tap(R.id.qib_add);
        write("带伞");
        assertEquals("带伞", memo().getText().toString());
        // Tapping the existing row opens the edit screen again. An item count of 1 afterwards
        // shows that the edit replaced the memo instead of adding a second one.
        click(list().getChildAt(0));
        write("带两把伞");
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("带两把伞", memo().getText().toString());
        click(day(today));
        assertNull(memo());
        // The test leaves the tab and comes back before it checks the day labels.
        tap(R.id.tab_tools);
        tap(R.id.tab_memo);
        assertTrue(day(other).getText().toString().endsWith("备忘录"));
        // 0xFFFF0000 is opaque red in ARGB.
        assertEquals(0xFFFF0000, day(other).getCurrentTextColor());
        assertFalse(day(today).getText().toString().endsWith("备忘录"));
    }
}
