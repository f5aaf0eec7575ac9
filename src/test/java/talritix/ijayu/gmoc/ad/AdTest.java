/*
 * Tests AdActivity's ad flow through two pages. A counts its onAdFinished calls and the close
 * events it receives over EventBus. B asks for a second ad after its first finish. Static state in
 * AdConfig and AdActivity (strategy, pause flag, last ad time, owning page) is shared by all pages
 * and tests, so reset restores it after each test. The Huawei application class overrides the
 * channel string for the channel-specific cases.
 */
package talritix.ijayu.gmoc.ad;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import talritix.ijayu.gmoc.App;
import talritix.ijayu.gmoc.AppTest;
import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.activity.LauncherActivity;

public class AdTest extends AppTest {

    public static class A extends AdActivity {
        /**
         * done counts onAdFinished calls. ads and popups count the AdCloseEvent and
         * AdDialogCloseEvent posts received.
         */
        int done, ads, popups;

        @Override protected int getLayoutId() { return R.layout.empty_view; }
        @Override protected void initViews() {}
        @Override protected void onAdFinished() { done++; }
        @Subscribe public void ad(AdCloseEvent e) { ads++; }
        @Subscribe public void popup(AdDialogCloseEvent e) { popups++; }
    }

    // Asks for a second ad when the first one lets it continue.
    public static class B extends A {
        /**
         * Only the first finish asks again, so done ends at 2 instead of repeating.
         */
        @Override protected void onAdFinished() { if (++done == 1) showAdThenContinue(); }
    }

    public static class Huawei extends App {
        @Override public Resources getResources() {
            Resources r = super.getResources();
            return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                // Any other string id falls through to the real resources.
                @Override public String getString(int id) { return id == R.string.channel ? "huawei" : super.getString(id); }
            };
        }
    }

    @After
    public void reset() {
        AdConfig.adStrategy = 1;
        AdConfig.adPaused = false;
        AdActivity.lastAdTime = 0;
        AdActivity.adOwnerClass = null;
    }

    // Popups and banners that showAdIfDue showed on a.
    private static String due(A a) {
        // Returns two digits: the popups raised during this call, then the banners added to a
        // fresh frame. For example, "11" means one popup and one banner, and "01" means a banner
        // only.
        FrameLayout f = new FrameLayout(a);
        int p = a.popups;
        a.showAdIfDue(f);
        return (a.popups - p) + "" + f.getChildCount();
    }

    // Banners on the tools page of a newly opened main screen.
    private static int feed() {
        return open(LauncherActivity.class, null).<FrameLayout>findViewById(R.id.fl_feed).getChildCount();
    }

    @Test
    public void onlyThePageThatAskedContinuesOnceAndPausedContinuesAtOnce() {
        A a = open(A.class, null);
        B b = open(B.class, null);
        // b asks for an ad, and its first finish asks for a second, so b.done reaches 2. a never
        // asked, so a.done stays 0. Posting another AdCloseEvent does not finish b again. By the
        // check after that post, a has received 3 close events.
        b.showAdThenContinue();
        assertEquals(2, b.done);
        assertEquals(0, a.done);
        EventBus.getDefault().post(new AdCloseEvent());
        assertEquals(2, b.done);
        assertEquals(3, a.ads);
        AdConfig.adPaused = true;
        // While ads are paused, the page continues at once. done rises to 1 with no further close
        // event.
        a.showAdThenContinue();
        assertEquals(1, a.done);
        assertEquals(3, a.ads);
    }

    @Test
    public void adsShowAtMostOnceAnIntervalAndStrategyOrPauseSkipsThem() {
        A a = open(A.class, null);
        // The first call is due and gives one popup and one banner. An immediate second call falls
        // inside the interval since lastAdTime and shows nothing.
        assertEquals("11", due(a));
        assertEquals("00", due(a));
        assertEquals(1, feed());
        // Zeroing lastAdTime makes the next call due again.
        AdActivity.lastAdTime = 0;
        AdConfig.adStrategy = 0;
        // Strategy 0 keeps the banner from showAdIfDue but drops the popup, and the main screen's
        // feed gets no banner.
        assertEquals("01", due(a));
        assertEquals(0, feed());
        AdActivity.lastAdTime = 0;
        AdConfig.adStrategy = 4;
        AdConfig.adPaused = true;
        // Pausing skips both the popup and the banner, even under strategy 4.
        assertEquals("00", due(a));
        assertEquals(0, feed());
    }

    @Test
    @Config(application = Huawei.class)
    public void huaweiSkipsThePopupFor4AndTheBannerFor5() {
        A a = open(A.class, null);
        AdConfig.adStrategy = 4;
        // With this channel, strategy 4 gives a banner only and no feed banner.
        assertEquals("01", due(a));
        assertEquals(0, feed());
        AdActivity.lastAdTime = 0;
        AdConfig.adStrategy = 5;
        // With this channel, strategy 5 gives a popup only, yet the feed shows one banner.
        assertEquals("10", due(a));
        assertEquals(1, feed());
    }
}
