/*
 * Common activity base. onCreate applies a translucent or opaque status bar and a slide-in
 * transition, then calls beforeSetContentView, sets the subclass layout, binds ButterKnife views
 * and calls initData, in that order. finish plays the reverse slide. Results with request code
 * 1025 go to turnSystemPermissionBack and all other codes go to onOtherActivityResult. onDestroy
 * unregisters from EventBus if registered and cancels any dialogs still held.
 */
package small.function.lib.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import common.ui.status.util.StatusBarHelper;

import talritix.ijayu.gmoc.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

	protected BaseActivity self;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(isTranslucentStatusBar()) {
			StatusBarHelper.translucent(this);
		} else {
			StatusBarHelper.opaque(this);
		}
		self = this;
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		// beforeSetContentView runs before the layout exists, while initData runs after
		// ButterKnife.bind, so bound views are already set when it starts.
		beforeSetContentView();
		setContentView(getLayoutId());
		ButterKnife.bind(this);
		initData();
	}

	protected boolean isTranslucentStatusBar() {
		return true;
	}

	protected abstract int getLayoutId();

	protected abstract void initData();

	protected void beforeSetContentView(){}

	protected void showTipDialog(View view, String text) {
		// Closes any dialog still showing before the field is replaced, so the earlier one is not
		// left on screen without a reference.
		dismissLoadingDialog();
		QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
		builder.setIconType(3);
		builder.setTipWord(text);
		loadingDialog = builder.create();
		loadingDialog.show();
		// The tip closes itself after 1000 ms through the given view's message queue.
		view.postDelayed(this::dismissLoadingDialog, 1000L);
	}

	protected void turnSystemPermissionBack() {
		System.out.println("BaseActivity-turnSystemPermissionBack");
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1025) {
			turnSystemPermissionBack();
		} else {
			// Every request code other than 1025 lands here; the default does nothing.
			onOtherActivityResult(requestCode, resultCode, data);
		}
	}

	protected void onOtherActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	protected void onDestroy() {
		// Unregisters only when registered, since not every subclass subscribes.
		if(EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
		if(loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
		if(tipDialog != null) {
			tipDialog.cancel();
			tipDialog = null;
		}
    }

	private void dismissLoadingDialog() {
		if(loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	private QMUITipDialog tipDialog;
	private QMUITipDialog loadingDialog;

}
