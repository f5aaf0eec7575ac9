package common.ui.status.util;

import android.app.Activity;
import android.view.WindowManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/** Lets the content draw under the status bar, or keeps it below. */
public class StatusBarHelper {

    public static void translucent(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    public static void opaque(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
