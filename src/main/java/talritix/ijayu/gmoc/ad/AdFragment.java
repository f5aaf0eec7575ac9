/*
 * Base for fragments that show ads. It shares AdActivity's static adOwnerClass, so a closed ad is
 * routed to the one page, fragment or activity, whose class name was recorded when the ad opened.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy, so its
 * main-thread handlers run only during that span. showAdThenContinue records the owner and asks
 * AdManager for an interstitial; adClose later clears the owner and calls onAdFinished.
 */
package talritix.ijayu.gmoc.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import talritix.ijayu.gmoc.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {
    private boolean adDialogShown = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Matching is by class name. If two live instances of the same class receive the event,
        // the first one clears the owner, so the second does not call onAdFinished.
        if (getClass().getName().equals(AdActivity.adOwnerClass)) {
            AdActivity.adOwnerClass = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShown) {
            adDialogShown = false;
        }
    }

    /** Override to run code after the ad finishes. */
    protected void onAdFinished() {
    }

    /** Show an ad inside the given container. */
    protected void showBannerAd(ViewGroup adContainer) {
        // Any of three cases skips the banner: strategy 0, strategy 4 on the "huawei" channel, or
        // ads paused.
        if (AdConfig.adStrategy == 0) return;
        if (AdConfig.isHuawei() && AdConfig.adStrategy == 4) return;
        if (AdConfig.adPaused) return;

        AdManager ad = AdManager.getInstance();
        ad.setActivity(requireActivity());
        ad.showFragmentAd(adContainer);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showToast(String msg) {
        android.widget.Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /** Show an ad, then call onAdFinished() once it closes. */
    protected void showAdThenContinue() {
        // When ads are paused, onAdFinished runs at once, so callers carry on without waiting for
        // a close event.
        if (AdConfig.adPaused) {
            onAdFinished();
            return;
        }
        AdActivity.adOwnerClass = getClass().getName();
        AdManager ad = AdManager.getInstance();
        ad.setActivity(requireActivity());
        ad.showInterstitial();
    }
}
