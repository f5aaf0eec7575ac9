/*
 * Shows a full-screen scrolling text banner. Its words come from an edit box and its color from a
 * five-column grid of palette swatches. initData rotates the text view and starts an endlessly
 * repeating animation on its "dx" property. It then attaches the text watcher, the color grid and
 * the handlers that hide and show the controls. Each text change gives the shared animator new
 * bounds and starts it again, and onDestroy cancels it. Views are found through a per-activity
 * cache that is filled on first use.
 */
package small.function.lib.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import talritix.ijayu.gmoc.R;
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
        // colors must exist before settings is built, because the SettingsBean constructor
        // receives it.
        this.colors = new ArrayList<>(0);
        this.settings = new SettingsBean(10000, 200, -1, Color.BLACK, 2, this.colors, 0, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pmds;
    }

    @Override
    protected void initData() {
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ((BulletTextView) this.getCachedView(R.id.pmds_text)).setDegrees(270);
        // The watcher added next only adjusts the animator that startMarquee stores. The animator
        // must exist before any text change, or the watcher finds it null and skips it.
        startMarquee();
        bindTextWatcher();
        // 字体颜色选择列表
        final BaseQuickAdapter imageAdapter = new ImageResourceAdapter();
        ((RecyclerView) getCachedView(R.id.pmds_colors)).setLayoutManager(new GridLayoutManager(self, 5));
        ((RecyclerView) getCachedView(R.id.pmds_colors)).setAdapter(imageAdapter);
        // This list and the one onColorSelected reads have the same order, so a tapped cell's
        // position maps to the color its swatch shows.
        imageAdapter.setList(ColorPalette.getColorList());
        imageAdapter.setOnItemClickListener((adapter, view, position) -> PmdsActivity.this.onColorSelected(adapter, view, position));
        getCachedView(R.id.pmds_hide).setOnClickListener(new OnClickListener() {
            // This hides the controls and leaves only the scrolling text.
            public final void onClick(View it) {
                PmdsActivity.this.getCachedView(R.id.pmds_controls).setVisibility(View.GONE);
                PmdsActivity.this.getCachedView(R.id.pmds_et).setVisibility(View.GONE);
                PmdsActivity.this.getCachedView(R.id.pmds_topbar).setVisibility(View.GONE);
            }
        });
        getCachedView(R.id.pmds_text).setOnClickListener(new OnClickListener() {
            // Tapping the text brings the controls back.
            public final void onClick(View it) {
                PmdsActivity.this.getCachedView(R.id.pmds_controls).setVisibility(View.VISIBLE);
                PmdsActivity.this.getCachedView(R.id.pmds_et).setVisibility(View.VISIBLE);
                PmdsActivity.this.getCachedView(R.id.pmds_topbar).setVisibility(View.VISIBLE);
            }
        });
        ((QMUITopBarLayout) getCachedView(R.id.pmds_topbar)).addLeftBackImageButton().setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                PmdsActivity.this.finish();
            }
        });
        getCachedView(R.id.pmds_topbar).setBackgroundResource(R.color.topbar_bg);
    }

    private SettingsBean settings;
    private ArrayList<Integer> colors;
    private ObjectAnimator animator;

    private final void onColorSelected(BaseQuickAdapter adapter, View view, int position) {
        BulletTextView bulletTextView = (BulletTextView) getCachedView(R.id.pmds_text);
        if (bulletTextView != null) {
            // getColor turns the resource ID into a color value. For example, position 0 gives
            // R.color.color_7, the first entry in the palette list.
            bulletTextView.setTextColor(getColor(ColorPalette.getColorList().get(position)));
        }
    }

    /**
     * 旋转文字开始
     */
    private final void startMarquee() {
        // dx runs from one screen width down to minus the text width minus one screen width. For
        // example, on a screen 1080 pixels wide with text 400 pixels wide, dx goes from 1080 to
        // -1480.
        ObjectAnimator scrollAnimator =
                ObjectAnimator.ofFloat(getCachedView(R.id.pmds_text), "dx",
                        1.0F * getResources().getDisplayMetrics().widthPixels,  -1.0F * ((BulletTextView) getCachedView(R.id.pmds_text)).getTextWidth() - 1.0F * getResources().getDisplayMetrics().widthPixels);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        SettingsBean currentSettings = this.settings;
        // Without settings a pass lasts two seconds; otherwise settings gives the duration.
        scrollAnimator.setDuration(currentSettings == null ? 2000L : currentSettings.getDuration());
        // Each pass jumps back to the start value.
        scrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scrollAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.animator = scrollAnimator;
        if (scrollAnimator != null) {
            scrollAnimator.start();
        }
    }

    private final void bindTextWatcher() {
        ((EditText) this.getCachedView(R.id.pmds_et)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                BulletTextView textView = (BulletTextView) PmdsActivity.this.getCachedView(R.id.pmds_text);
                if (textView != null) {
                    // String.valueOf turns a null Editable into the text "null" rather than
                    // throwing.
                    textView.setText(String.valueOf(editable));
                }
                ObjectAnimator current = animator;
                if (current != null) {
                    // The new bounds start at the screen height and end at minus the new text
                    // width. For example, a height of 1920 and a text width of 600 give a run from
                    // 1920 to -600.
                    current.setFloatValues(1.0F * PmdsActivity.this.getResources().getDisplayMetrics().heightPixels, -1.0F * ((BulletTextView) PmdsActivity.this.getCachedView(R.id.pmds_text)).getTextWidth());
                }
                current = animator;
                if (current != null) {
                    // start also restarts an animator that is already running, so each edit begins
                    // a new pass from the start value.
                    current.start();
                }
            }
        });
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * An ID that findViewById can't find returns null and is not cached, so the next call searches
     * for it again.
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
            // The animator repeats forever, so without cancel it would keep updating the text view
            // after the activity is destroyed.
            animator.cancel();
        }
    }

}
