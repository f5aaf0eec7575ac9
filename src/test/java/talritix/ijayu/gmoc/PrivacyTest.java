/*
 * Checks the two links in the first-start policy dialog. Each link opens PrivacyActivity titled
 * with the link's text and closes the dialog. With startServer running, the web view loads the
 * page address the server returns. With an unreachable host it loads the bundled asset instead.
 */
package talritix.ijayu.gmoc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import rxhttp.wrapper.param.RxHttp;
import talritix.ijayu.gmoc.activity.PrivacyActivity;
import talritix.ijayu.gmoc.activity.StartActivity;

public class PrivacyTest extends AppTest {

    // Taps the named link in the first-start policy dialog and opens the screen it starts.
    private Activity tap(String name) throws Exception {
        StartActivity start = open(StartActivity.class, null);
        TextView t = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // i is where the link text starts. getSpans(i, i, ...) returns the clickable spans
        // covering that offset, and the first one is clicked as a tap would.
        int i = t.getText().toString().indexOf(name);
        ((Spanned) t.getText()).getSpans(i, i, ClickableSpan.class)[0].onClick(t);
        Activity a = next(start);
        // settle waits for the page-address request, which runs on another thread, and for its
        // result to reach the main thread before the URL is read.
        settle();
        assertTrue(a instanceof PrivacyActivity);
        assertEquals(name, ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    private static String url(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void privacyPolicyLoadsTheServersPageAndBackCloses() throws Exception {
        startServer();
        Activity a = tap("隐私政策");
        assertEquals("https://policy.example/m/privacy.html", url(a));
        // The top bar's back button finishes the page.
        click(a.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void userAgreementWithoutServerLoadsTheBundledPage() throws Exception {
        // Nothing listens on loopback port 1, so the request fails and the bundled page is the one
        // loaded.
        RxHttp.domain = "http://127.0.0.1:1/";
        assertEquals("file:///android_asset/user_agreement.html", url(tap("用户协议")));
    }
}
