/*
 * Shows either the privacy policy or the user agreement in a web view, chosen by the int extra
 * that start puts in the launching intent. initViews sets up the web view and installs a
 * page-finished hook that calls two JavaScript functions with the company and app names. It then
 * sets the top bar title and calls one of the two loaders. Each loader asks the server for the
 * page path and loads the remote page on a 200 code, falling back to a bundled HTML asset on any
 * other code or on a request error.
 */
package talritix.ijayu.gmoc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.base.BaseActivity;
import talritix.ijayu.gmoc.entity.ChannelIdConfig;
import talritix.ijayu.gmoc.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Posts umengid and channel id as a form. The result is parsed into PolicyInfoModel, delivered
     * on the main thread and bound to this activity's lifecycle through RxLife, so the callbacks
     * can touch the web view directly.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "talritix.ijayu.gmoc")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // hideLoading runs in onNext, onComplete and onError, so the dialog shown
                        // above is dismissed however the request ends.
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        hideLoading();
                        if (model.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/" + model.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html"); // 出错时也加载本地隐私政策
                    }
                });
    }

    /**
     * Same request and fallback rules as loadPrivacyPolicy; only the umengid, which carries the
     * .UserRule suffix, and the bundled asset differ.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "talritix.ijayu.gmoc.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        hideLoading();
                        if (model.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/" + model.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html"); // 出错时也加载本地用户协议
                    }
                });
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        // Type 0 opens the privacy policy; any other value opens the user agreement.
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // A missing extra reads as 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be on for the evaluateJavascript calls below to run against the loaded
        // page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Each resource string is placed inside a single-quoted JavaScript literal, so it
                // must not contain a single quote. The returned values are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    // back button click listener
    private void onBackClicked(View v) {
        finish();
    }

}
