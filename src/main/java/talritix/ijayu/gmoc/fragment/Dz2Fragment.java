/*
 * Shows a banner ad and four tool tiles: compass, temperature, altitude and guide search. Each
 * tile sets pendingAction to a code from 1 to 4 and calls showAdThenContinue, and
 * handlePendingAction opens the matching screen once onAdFinished runs. Search first collects a
 * keyword through a dialog and opens its result screen only after a loading pause.
 */
package talritix.ijayu.gmoc.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import small.function.lib.activity.CompassActivity;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.activity.SearchJingdianActivity;
import talritix.ijayu.gmoc.activity.small.AltitudeActivity;
import talritix.ijayu.gmoc.activity.small.TempActivity;
import talritix.ijayu.gmoc.ad.AdFragment;

/**
 * 小工具页面：指南针、温度、海拔、攻略搜索
 */
public class Dz2Fragment extends AdFragment {


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.dz2_img1)
    ImageView dz2_img1;
    @BindView(R.id.dz2_img2)
    ImageView dz2_img2;
    @BindView(R.id.dz2_img3)
    ImageView dz2_img3;
    @BindView(R.id.dz2_img4)
    ImageView dz2_img4;

    /**
     * 1 compass, 2 temperature, 3 altitude, 4 search; -1 means nothing pending.
     */
    private int pendingAction = -1;
    /**
     * Read when the delayed search starts, not when it is scheduled.
     */
    private String keyword;
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the delayed search.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dz2;
    }

    @Override
    protected void initView() {
        showBannerAd(flFeed);
        dz2_img1.setOnClickListener(this::onCompassClick);
        dz2_img2.setOnClickListener(this::onTempClick);
        dz2_img3.setOnClickListener(this::onAltitudeClick);
        dz2_img4.setOnClickListener(this::onSearchClick);
    }

    private void onAltitudeClick(View v) {
        pendingAction = 3;
        showAdThenContinue();
    }

    private void onTempClick(View v) {
        pendingAction = 2;
        showAdThenContinue();
    }

    private void onCompassClick(View v) {
        pendingAction = 1;
        showAdThenContinue();
    }

    private void onSearchClick(View v) {
        showSearchDialog();
    }

    private void showSearchDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("请输入您想生成的攻略");
        builder.addAction("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.addAction("搜索", (dialog, which) -> onSearchConfirm(builder, dialog, which));
        QMUIDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The dialog closes whether or not a keyword was typed; an empty keyword only shows a toast
     * and starts nothing.
     */
    private void onSearchConfirm(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int which) {
        EditText editText = builder.getEditText();
        keyword = editText.getText().toString();
        if (keyword.isEmpty()) {
            showToast("输入内容为空");
        } else {
            pendingAction = 4;
            showAdThenContinue();
        }
        dialog.dismiss();
    }


    @Override
    protected void onAdFinished() {
        // Posting onto the feed container runs handlePendingAction on a later UI loop pass.
        flFeed.post(this::handlePendingAction);
    }

    /**
     * Codes 1 to 3 start an activity at once; code 4 shows a loading view and starts the search
     * 3000 ms later. pendingAction returns to -1 afterwards so a repeated ad callback does
     * nothing.
     */
    private void handlePendingAction() {
        if (pendingAction == -1) {
            return;
        }
        Intent intent;
        switch (pendingAction) {
            case 1:
                intent = new Intent(context, CompassActivity.class);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(context, TempActivity.class);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(context, AltitudeActivity.class);
                startActivity(intent);
                break;
            case 4:
                showLoading("生成中，请稍等.....");
                handler.postDelayed(() -> startSearch(), 3000);
                break;
            default:
                break;
        }
        pendingAction = -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A search still waiting to start is dropped with the fragment.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs 3000 ms after code 4 is handled; closes the loading view before opening
     * SearchJingdianActivity with the keyword and 1.
     */
    private void startSearch() {
        hideLoading();
        SearchJingdianActivity.start(context, keyword, 1);
    }



}
