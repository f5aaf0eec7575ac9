package talritix.ijayu.gmoc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rxhttp.wrapper.param.RxHttp;
import server.StandInServer;
import talritix.ijayu.gmoc.activity.small.TempActivity;

/** What the app's tests share: the looper, taps, started screens and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private HttpServer server;

    /** Starts the stand-in server and points the app's policy and weather hosts at it. */
    protected void startServer() throws Exception {
        server = StandInServer.start(0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        RxHttp.domain = url;
        TempActivity.weatherHost = url;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A fresh EventBus, so pages left from earlier tests no longer take the ad's events. */
    @After
    public void resetEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets work on other threads (requests) finish and its results reach the main thread. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen the activity started last, opened as the system would. */
    protected static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }
}
