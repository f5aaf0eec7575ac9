/*
 * Checks the marquee screen PmdsActivity with native graphics. Typed text is drawn and scrolls,
 * and picking a colour row recolours it. Hiding removes the controls and the top bar, and tapping
 * the text brings them back. shows renders a view to a bitmap and looks for an exact pixel colour.
 * frames advances the main looper's clock while the choreographer is paused, so scrolling moves
 * only when the test advances time.
 */
package talritix.ijayu.gmoc.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import small.function.lib.activity.PmdsActivity;
import small.function.lib.view.BulletTextView;
import talritix.ijayu.gmoc.AppTest;
import talritix.ijayu.gmoc.R;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarqueeTest extends AppTest {

    private static boolean shows(View v, int color) {
        // Draws the view into a bitmap of its own size and scans every pixel for an exact ARGB
        // match. Blended edge pixels do not match, so only solidly coloured pixels count.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        for (int p : px) if (p == color) return true;
        return false;
    }

    private static void frames(int seconds) {
        // Ten steps of 100 ms for each second: frames(5) runs 50 steps, or 5 seconds of looper
        // time.
        for (int i = 0; i < seconds * 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void typedTextScrollsInPickedColourAndControlsHide() {
        // With the choreographer paused, frame callbacks run only as the looper's clock advances,
        // which ties animation to frames().
        ShadowChoreographer.setPaused(true);
        PmdsActivity a = open(PmdsActivity.class, null);
        frames(1);
        BulletTextView text = a.findViewById(R.id.pmds_text);
        View controls = a.findViewById(R.id.pmds_controls);
        ((EditText) a.findViewById(R.id.pmds_et)).setText("你好");
        float w = text.getTextWidth(), h = text.getHeight();
        assertTrue(w > 100);
        // Before any scroll time passes, no white pixel is drawn yet.
        assertFalse(shows(text, Color.WHITE));
        frames(5);
        // After 5 seconds the offset dx must lie between minus the text width and half the view
        // height, and white pixels must now appear.
        assertTrue(text.getDx() < h / 2 && text.getDx() > -w);
        assertTrue(shows(text, Color.WHITE));
        // The third colour row is tapped. Its swatch drawable holds color_8, and the text must
        // then be drawn in that colour.
        View third = ((RecyclerView) a.findViewById(R.id.pmds_colors)).getChildAt(2);
        click(third);
        int pink = ((ColorDrawable) ((ImageView) third.findViewById(R.id.iv_color)).getDrawable()).getColor();
        assertEquals(a.getColor(R.color.color_8), pink);
        assertTrue(shows(text, pink));

        click(a.findViewById(R.id.pmds_hide));
        assertEquals(View.GONE, controls.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.pmds_topbar).getVisibility());
        // Tapping the text while the controls are hidden shows the controls and the input field
        // again.
        click(text);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.pmds_et).getVisibility());
        click(a.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(a.isFinishing());
    }
}
