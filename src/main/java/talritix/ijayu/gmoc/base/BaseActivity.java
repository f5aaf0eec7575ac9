/*
 * Extends the library's base activity with context fields, one loading dialog and short tip
 * dialogs. The library's initData step is mapped to initViews, so subclasses fill in only
 * initViews. Each showLoading replaces the loading dialog, and each hide clears it, including the
 * one in onDestroy.
 */
package talritix.ijayu.gmoc.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * The app's activity base: initViews runs once the layout is bound.
 */
public abstract class BaseActivity extends small.function.lib.base.BaseActivity {

    protected Context context;
    protected Context baseContext;
    protected Activity activity;

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are set before super.onCreate, so they are ready if the parent's creation already
        // calls initData.
        context = baseContext = activity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initViews();
    }

    protected abstract void initViews();

    public void showLoading(String text) {
        // Dismissing the previous dialog first keeps at most one loading dialog on screen.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showSuccessTip(View view, String text) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(text)
                .create();
        dialog.show();
        // The success tip closes itself after one second through the given view's message queue.
        view.postDelayed(dialog::dismiss, 1000L);
    }

    protected void showWarningTip(View view, String text) {
        showTipDialog(view, text);
    }

    @Override
    protected void turnSystemPermissionBack() {
        // The return from the system permission settings is passed to the onReload hook, which is
        // empty by default.
        onReload();
    }

    /** Called when the page comes back from the system permission settings. */
    protected void onReload() {
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
