/*
 * Base activity that listens on the default EventBus for ad-close and ad-dialog-close events from
 * onCreate until onDestroy. A static class-name slot, also read by ModuleAdFragment, marks which
 * page gets the ad-close callback. A matching page clears the slot and then calls onAdDismissed.
 */
package small.function.lib.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import talritix.ijayu.gmoc.ad.AdCloseEvent;

import small.function.lib.base.BaseActivity;

public abstract class ModuleAdActivity extends BaseActivity {

	/**
	 * Fully qualified class name of the page waiting for an ad to close, or null when none is
	 * waiting. Being static, it holds one pending page at a time across all activities and
	 * fragments.
	 */
	public static String pendingAdClassName;
	
	/**
	 * Subclass hook that EventBus calls on the main thread when this page's pending ad closes.
	 */
	protected void onAdDismissed(){}
	
	protected boolean adDialogShowing = false;
	
	// Only the page that requested the ad reacts to its closing
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void adClose(AdCloseEvent pokemon) {
		if(this.getClass().getName().equals(ModuleAdActivity.pendingAdClassName)) {
			// Cleared before the callback, so a second AdCloseEvent does not trigger onAdDismissed
			// again.
			ModuleAdActivity.pendingAdClassName = null;
			onAdDismissed();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void adDialogClose(AdDialogCloseEvent pokemon) {
		if(adDialogShowing) {
			adDialogShowing = false;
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
