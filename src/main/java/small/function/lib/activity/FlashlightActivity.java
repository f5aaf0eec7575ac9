package small.function.lib.activity;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import com.quexin.pickmedialib.util.PermissionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.function.lib.DrawableIds;
import app.function.lib.LayoutIds;
import app.function.lib.ViewIds;
import app.flashlight.FlashController;
import small.function.lib.ad.ModuleAdActivity;

public final class FlashlightActivity extends ModuleAdActivity {
    /**
     * true means the torch is off and the next toggle turns it on. The flag is set only when the
     * toggle callback runs, from the state that it reports.
     */
    private boolean torchOn = true;

    @Override
    protected int getLayoutId() {
        return LayoutIds.d;
    }

    @Override
    protected void initData() {
        /**
         * 返回键，关闭当前页面
         */
        getCachedView(ViewIds.c).setOnClickListener(v -> {
            finish();
        });
        (((ImageView)(getCachedView(ViewIds.f)))).setOnClickListener(v -> {
            // The toggle runs only after CAMERA permission is granted.
            PermissionUtils.requestPermissions(self, "手电筒", () -> toggleTorch(), Manifest.permission.CAMERA);
        });
    }

    private void toggleTorch() {
        FlashController.getInstance().toggle(torchOn, (isOn) -> runOnUiThread(() -> {
            // The callback comes on a worker thread; views and the flag are set on the UI thread.
            if (isOn) {
                (((ImageView)(getCachedView(ViewIds.f)))).setImageResource(DrawableIds.b);
                torchOn = false;
            } else {
                (((ImageView)(getCachedView(ViewIds.f)))).setImageResource(DrawableIds.a);
                torchOn = true;
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //程序退出后手电筒自动关閉
        if (!torchOn) {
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
