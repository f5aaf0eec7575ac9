package small.function.lib.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.function.lib.AnimIds;
import app.function.lib.ColorRes;
import app.function.lib.LayoutIds;
import app.function.lib.ViewIds;
import app.adapter.ImageResourceAdapter;
import app.flashlight.ColorPalette;
import app.flashlight.SimpleTextWatcher;
import small.function.lib.ad.ModuleAdActivity;
import small.function.lib.model.SettingsBean;
import small.function.lib.view.BulletTextView;

public final class PmdsActivity extends ModuleAdActivity {
    public PmdsActivity() {
        /**
         * 创建一个ArrayList<Integer>类型的变量并赋值给colors成员变量
         */
        super();
        this.colors = new ArrayList<>(0);
        // Built in the constructor so it exists before initData, where startMarquee reads the
        // scroll duration from it.
        this.settings = new SettingsBean(10000, 200, -1, Color.BLACK, 2, this.colors, 0, 1);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.e;
    }

    @Override
    protected void initData() {
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(AnimIds.c, AnimIds.d);
        ((BulletTextView) this.getCachedView(ViewIds.C)).setDegrees(270);
        // Must run before bindTextWatcher is triggered, because the watcher only updates and
        // restarts an existing animator.
        startMarquee();
        bindTextWatcher();
        // 字体颜色选择列表
        final BaseQuickAdapter imageAdapter = new ImageResourceAdapter();
        ((RecyclerView) getCachedView(ViewIds.B)).setLayoutManager(new GridLayoutManager(self, 5));
        ((RecyclerView) getCachedView(ViewIds.B)).setAdapter(imageAdapter);
        imageAdapter.M(ColorPalette.getColorList());
        // Clicks pass the grid position to onColorSelected.
        imageAdapter.Q((adapter, view, position) -> PmdsActivity.this.onColorSelected(adapter, view, position));
        ((QMUIAlphaImageButton) getCachedView(ViewIds.h)).setOnClickListener(new OnClickListener() {
            // 8 is View.GONE. This hides the controls and leaves only the scrolling text.
            public final void onClick(View it) {
                ((ConstraintLayout) PmdsActivity.this.getCachedView(ViewIds.b)).setVisibility(8);
                ((EditText) PmdsActivity.this.getCachedView(ViewIds.a)).setVisibility(8);
                ((QMUITopBarLayout) PmdsActivity.this.getCachedView(ViewIds.D)).setVisibility(8);
            }
        });
        ((BulletTextView) getCachedView(ViewIds.C)).setOnClickListener(new OnClickListener() {
            // 0 is View.VISIBLE. Tapping the text brings the controls back.
            public final void onClick(View it) {
                ((ConstraintLayout) PmdsActivity.this.getCachedView(ViewIds.b)).setVisibility(0);
                ((EditText) PmdsActivity.this.getCachedView(ViewIds.a)).setVisibility(0);
                ((QMUITopBarLayout) PmdsActivity.this.getCachedView(ViewIds.D)).setVisibility(0);
            }
        });
        ((QMUITopBarLayout) getCachedView(ViewIds.D)).addLeftBackImageButton().setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                PmdsActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) getCachedView(ViewIds.D)).setBackgroundResource(ColorRes.t);
    }

    private SettingsBean settings;
    private ArrayList<Integer> colors;
    private ObjectAnimator animator;

    private final void onColorSelected(BaseQuickAdapter adapter, View view, int position) {
        BulletTextView bulletTextView = (BulletTextView) getCachedView(ViewIds.C);
        if (bulletTextView != null) {
            // position indexes a freshly built list, so it matches only while the adapter holds
            // the same list in the same order. The entry is a color resource id resolved by
            // getColor.
            Object color = ColorPalette.getColorList().get(position);
            bulletTextView.setTextColor(getColor(((Number) color).intValue()));
        }
    }

    /**
     * 旋转文字开始
     */
    private final void startMarquee() {
        // Animates the "dx" property through its setter. With a width of 1080 and a text width of
        // 500, it runs from 1080 to -1580. The text starts just off the right edge and ends a full
        // screen width past the left.
        ObjectAnimator scrollAnimator =
                ObjectAnimator.ofFloat((BulletTextView) getCachedView(ViewIds.C), "dx",
                        1.0F * getResources().getDisplayMetrics().widthPixels,  -1.0F * ((BulletTextView) getCachedView(ViewIds.C)).getTextWidth() - 1.0F * getResources().getDisplayMetrics().widthPixels);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        SettingsBean currentSettings = this.settings;
        // Falls back to 2000 ms only when settings is null, which the constructor prevents.
        scrollAnimator.setDuration(currentSettings == null ? 2000L : (long)currentSettings.getDuration());
        // -1 is INFINITE and mode 1 is RESTART, so each pass jumps back to the start value.
        scrollAnimator.setRepeatCount(-1);
        scrollAnimator.setRepeatMode(1);
        this.animator = scrollAnimator;
        if (scrollAnimator != null) {
            scrollAnimator.start();
        }
    }

    private final void bindTextWatcher() {
        ((EditText) this.getCachedView(ViewIds.a)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                BulletTextView textView = (BulletTextView) PmdsActivity.this.getCachedView(ViewIds.C);
                if (textView != null) {
                    textView.setText(String.valueOf(editable));
                }
                ObjectAnimator current = animator;
                if (current != null) {
                    // Text width is read after setText, so the end point follows the new length.
                    // With a height of 1920 and a text width of 500, it runs from 1920 to -500.
                    current.setFloatValues(1.0F * PmdsActivity.this.getResources().getDisplayMetrics().heightPixels, -1.0F * ((BulletTextView) PmdsActivity.this.getCachedView(ViewIds.C)).getTextWidth());
                }
                current = animator;
                if (current != null) {
                    // Each edit starts the scroll again over the new range.
                    current.start();
                }
            }
        });
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Only found views are cached. Misses are looked up again every time.
     */
    public View getCachedView(int resId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(resId);
        if (view == null) {
            View found = findViewById(resId);
            if (found == null) {
                view = null;
            } else {
                cache.put(resId, found);
                view = found;
            }
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁时停止属性动画
        if (animator != null) {
            // The animator repeats forever, so without cancel it would keep updating the view
            // after destroy.
            animator.cancel();
        }
    }

}
