/*
 * Shows a compass. While the page is in the foreground it listens to the orientation sensor, turns
 * the dial against the heading and prints the nearest of eight directions with the whole degrees.
 * Views are found once and then reused from a map.
 */
package small.function.lib.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import talritix.ijayu.gmoc.R;
import small.function.lib.ad.ModuleAdActivity;

public final class CompassActivity extends ModuleAdActivity implements SensorEventListener {

    /**
     * Eight 45-degree sectors clockwise from north; the index math in onSensorChanged centres each
     * sector on its direction.
     */
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private SensorManager sensorManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compass;
    }

    @Override
    protected void initData() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        getCachedView(R.id.compass_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The orientation sensor's first value is the heading in degrees from north.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // A device without this sensor gets no listener, so the dial never moves.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so no updates arrive while the
        // page is hidden.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float heading = event.values[0];
        // Turning the dial by the negative heading keeps its north mark pointing at real north.
        getCachedView(R.id.compass_dial).setRotation(-heading);
        // Rounding can give 360, which the modulo turns into 0. Adding 22 before dividing by 45
        // moves each sector border back by half a sector: 338 gives 360 / 45 = 8, index 0 (north),
        // while 337 gives 359 / 45 = 7 (north-west).
        int degrees = Math.round(heading) % 360;
        ((TextView) getCachedView(R.id.compass_heading)).setText(DIRECTIONS[(degrees + 22) / 45 % 8] + " " + degrees + "°");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View getCachedView(int resId) {
        View view = viewCache.get(resId);
        // Only views that were found are cached, so a missing id is searched again on every call.
        if (view == null) {
            view = findViewById(resId);
            if (view != null) {
                viewCache.put(resId, view);
            }
        }
        return view;
    }
}
