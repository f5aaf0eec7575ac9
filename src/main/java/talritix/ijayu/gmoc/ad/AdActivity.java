package talritix.ijayu.gmoc.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import talritix.ijayu.gmoc.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    /**
     * Static state shared by every page in the process. adInterval is 60*60*1000 = 3,600,000 ms,
     * one hour.
     */
    public static String adOwnerClass;
    public static boolean adAllowed = true;
    public static long adInterval = 60 * 60 * 1000;
    public static long adTimestamp = 0L;
    public static long lastAdTime = 0L;

    protected boolean adDialogShown = false;

    /** Show the popup ad unless the ad strategy turns it off. */
    private void showInterstitialAd() {
        // The popup is skipped for strategy 0, and for strategy 4 on the isHuawei() channel.
        if (AdConfig.adStrategy == 0) return;
        if (AdConfig.isHuawei() && AdConfig.adStrategy == 4) return;
        adDialogShown = true;
        AdManager ad = AdManager.getInstance();
        ad.setActivity(this);
        ad.showPopupAd();
    }

    /** Show an ad inside the given container. */
    private void showBannerAd(ViewGroup adContainer) {
        // Only strategy 5 on the isHuawei() channel skips this ad.
        if (AdConfig.isHuawei() && AdConfig.adStrategy == 5) return;
        AdManager ad = AdManager.getInstance();
        ad.setActivity(this);
        ad.showActivityAd(adContainer);
    }

    /** Override to run code after an ad finishes. */
    protected void onAdFinished() {
    }

    /** Show the popup and container ads at most once per adInterval. */
    protected void showAdIfDue(ViewGroup bannerContainer) {
        if (AdConfig.adPaused) return;
        // lastAdTime starts at 0, so the first call in a process always shows ads. The time is
        // recorded before showing, so an ad that fails still starts a new interval.
        if (System.currentTimeMillis() - lastAdTime >= adInterval) {
            lastAdTime = System.currentTimeMillis();
            showInterstitialAd();
            showBannerAd(bannerContainer);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Show an ad; onAdFinished() runs on this page once it closes.
     */
    protected void showAdThenContinue() {
        if (AdConfig.adPaused) {
            onAdFinished();
            return;
        }
        // Overwrites any earlier owner, so only the last caller gets onAdFinished.
        adOwnerClass = getClass().getName();
        AdManager ad = AdManager.getInstance();
        ad.setActivity(this);
        ad.showInterstitial();
    }

    /** Called by EventBus when any ad finishes closing. Only the page that opened it handles it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Cleared before onAdFinished, so a new showAdThenContinue inside it sets a fresh owner
        // that this line does not wipe.
        if (getClass().getName().equals(adOwnerClass)) {
            adOwnerClass = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShown) {
            adDialogShown = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
