// Stand-in for the ad SDK: interstitial and popup close at once, a banner is an empty view.
package talritix.ijayu.gmoc.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    // No ad is drawn, so the host activity is not needed.
    public void setActivity(Activity activity) {
    }

    public void showInterstitial() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    public void showPopupAd() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public void showActivityAd(ViewGroup container) {
        container.addView(new View(container.getContext()), 0, 0);
    }

    public void showFragmentAd(ViewGroup container) {
        showActivityAd(container);
    }
}
