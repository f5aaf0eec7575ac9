/*
 * Fragment counterpart of ModuleAdActivity, registered on the default EventBus from onCreate until
 * onDestroy. When an AdCloseEvent arrives and this fragment's class name equals
 * ModuleAdActivity.pendingAdClassName, it clears that slot and then calls onAdDismissed.
 */
package small.function.lib.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import talritix.ijayu.gmoc.ad.AdCloseEvent;

import small.function.lib.base.BaseFragment;

public abstract class ModuleAdFragment extends BaseFragment {
	
	protected void onAdDismissed(){}
	
	/**
	 * Per-instance flag, reset to false by every AdDialogCloseEvent received while registered.
	 */
	private boolean adDialogShowing = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		EventBus.getDefault().register(this);
	}
	
	// Only the page that requested the ad reacts to its closing
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void adClose(AdCloseEvent pokemon) {
		// Reads the static slot kept on ModuleAdActivity, so activities and fragments share one
		// pending-ad name.
		if(this.getClass().getName().equals(ModuleAdActivity.pendingAdClassName)) {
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
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
}
