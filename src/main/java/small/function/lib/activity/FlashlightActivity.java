package small.function.lib.activity;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import com.quexin.pickmedialib.util.PermissionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import talritix.ijayu.gmoc.R;
import app.flashlight.FlashController;
import small.function.lib.ad.ModuleAdActivity;

public final class FlashlightActivity extends ModuleAdActivity {
    /**
     * The next toggle turns the torch on while this is true. The flag is set only when the toggle
     * callback runs, from the state that it reports.
     */
    private boolean torchOff = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flashlight;
    }

    @Override
    protected void initData() {
        /**
         * 返回键，关闭当前页面
         */
        getCachedView(R.id.flashlight_back).setOnClickListener(v -> {
            finish();
        });
        getCachedView(R.id.flashlight_switch).setOnClickListener(v -> {
            // The toggle runs only after CAMERA permission is granted.
            PermissionUtils.requestPermissions(self, "手电筒", () -> toggleTorch(), Manifest.permission.CAMERA);
        });
    }

    private void toggleTorch() {
        FlashController.getInstance().toggle(torchOff, (isOn) -> runOnUiThread(() -> {
            // The callback comes on a worker thread; views and the flag are set on the UI thread.
            if (isOn) {
                ((ImageView) getCachedView(R.id.flashlight_switch)).setImageResource(R.drawable.flashlight_on);
                torchOff = false;
            } else {
                ((ImageView) getCachedView(R.id.flashlight_switch)).setImageResource(R.drawable.flashlight_off);
                torchOff = true;
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //程序退出后手电筒自动关閉
        if (!torchOff) {
            toggleTorch();
        }
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Only found views are cached. A missing id is looked up again on every call.
     */
    public View getCachedView(int resId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(resId);
        if (view == null) {
            View found = this.findViewById(resId);
            if (found == null) {
                view = null;
            } else {
                cache.put(resId, found);
                view = found;
            }
        }

        return view;
    }


}
