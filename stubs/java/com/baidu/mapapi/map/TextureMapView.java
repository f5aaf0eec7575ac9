// Stand-in for the Baidu map view: holds a BaiduMap and draws only its background.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextureMapView extends View {
    private final BaiduMap map = new BaiduMap();

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    // No zoom controls, tiles or renderer to manage.
    public void showZoomControls(boolean show) { }
    public void onPause() { }
    public void onResume() { }
    public void onDestroy() { }
}
