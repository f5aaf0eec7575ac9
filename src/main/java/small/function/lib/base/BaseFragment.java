/*
 * Common fragment base. onCreateView caches the host activity, inflates the subclass layout with
 * no parent, binds ButterKnife views to it and calls initViews. onFirstShow runs on the first
 * onViewCreated of each instance only. Request code 1025 in onActivityResult goes to
 * turnSystemPermissionBack. onDestroy unregisters from EventBus if registered and cancels held
 * dialogs.
 */
package small.function.lib.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

	/**
	 * Set to false after the first onFirstShow, so a view rebuilt on the same instance does not
	 * repeat it.
	 */
	private boolean firstShowPending = true;
	
	protected FragmentActivity hostActivity;

	@Override
	protected View onCreateView() {
		hostActivity = getActivity();
		// A null parent means the inflated root gets no layout params from a container.
		View root = LayoutInflater.from(hostActivity).inflate(getLayoutId(), null);
		ButterKnife.bind(this, root);
		initViews();
		return root;
	}

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        if (firstShowPending) {
			onFirstShow();
            firstShowPending = false;
        }
	}

	protected void onFirstShow(){}

	protected abstract int getLayoutId();
	
	protected void initViews(){}
	
	protected void turnSystemPermissionBack() {
		System.out.println("BaseFragment-turnSystemPermissionBack");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1025) {
			turnSystemPermissionBack();
		}
	}

	@Override
	public void onDestroy() {
		// Unregisters only when registered, since only subclasses such as ModuleAdFragment
		// subscribe.
		if(EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
		if(primaryDialog != null) {
			primaryDialog.cancel();
			primaryDialog = null;
		}
		if(secondaryDialog != null) {
			secondaryDialog.cancel();
			secondaryDialog = null;
		}
	}
	
	private QMUITipDialog primaryDialog;
	private QMUITipDialog secondaryDialog;
	
}
