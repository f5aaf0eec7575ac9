/*
 * Maps the library fragment's initViews to initView after copying the host activity into the
 * context fields. showLoading and hideLoading forward to the host, which must be the app's
 * BaseActivity.
 */
package talritix.ijayu.gmoc.base;

import android.app.Activity;
import android.content.Context;

/**
 * The app's fragment base: initView runs once the layout is bound.
 */
public abstract class BaseFragment extends small.function.lib.base.BaseFragment {

    protected Context context;
    protected Activity activity;

    @Override
    protected void initViews() {
        context = activity = hostActivity;
        initView();
    }

    protected abstract void initView();

    protected void showLoading(String text) {
        ((BaseActivity) activity).showLoading(text);
    }

    protected void hideLoading() {
        ((BaseActivity) activity).hideLoading();
    }
}
