/*
 * Tests AltitudeActivity. Before permission, the map area is gone and the search label asks for
 * permission. After granting, a GPS fix fills in latitude, longitude, address and altitude. A
 * keyword search marks nearby places on the map and reports their count in a tip dialog.
 * openAndGrant must run first because it sets the field a that every other helper reads. The
 * geocoders inside the activity's locationClient and poiSearch fields are reached by reflection
 * and given fixed addresses, so results depend only on the test.
 */
package talritix.ijayu.gmoc.small;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import talritix.ijayu.gmoc.AppTest;
import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.activity.small.AltitudeActivity;

public class AltitudeTest extends AppTest {
    private AltitudeActivity a;

    private void openAndGrant() {
        ActivityController<AltitudeActivity> c = Robolectric.buildActivity(AltitudeActivity.class).setup();
        a = c.get();
        // 8 is View.GONE, so the map block stays hidden until permission is granted.
        assertEquals("点我获取权限 8", text(R.id.tv_search) + " " + a.findViewById(R.id.map_cl).getVisibility());
        click(a.findViewById(R.id.tv_search));
        // Accepting the explanation dialog grants nothing by itself. The grant is made on the
        // shadow application, and pause then resume drives the lifecycle so the screen sees it.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE));
        shadowOf(a.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        c.pause().resume();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.map_cl).getVisibility());
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Address place(String line, double lat, double lng) {
        Address p = new Address(Locale.CHINA);
        p.setAddressLine(0, line);
        p.setLatitude(lat);
        p.setLongitude(lng);
        return p;
    }

    private void geocoder(String owner, Address... found) {
        // Takes the named field of the activity, then that field's geocoder, and makes the shadow
        // geocoder return these addresses. With no addresses it returns an empty list.
        shadowOf((Geocoder) getField(getField(a, owner), "geocoder")).setFromLocation(List.of(found));
    }

    private void fix(Double altitude) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(39.9);
        l.setLongitude(116.4);
        // A null altitude leaves the location without one, which is the case shown as 未知.
        if (altitude != null) l.setAltitude(altitude);
        // The fix is stamped with the current elapsed time.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(a.getSystemService(LocationManager.class)).simulateLocation(l);
        idle();
    }

    private void search(String keyword) {
        ((EditText) a.findViewById(R.id.et_search)).setText(keyword);
        click(a.findViewById(R.id.igm_ss));
        idle();
    }

    private static String tip() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.qmui_tip_content_id)).getText().toString();
    }

    @Test
    public void grantedPermissionShowsTheFix() {
        openAndGrant();
        geocoder("locationClient", place("北京市东城区", 39.9, 116.4));
        fix(123.0);
        assertEquals("39.9 116.4 北京市东城区 123.0m", text(R.id.tv_latitude) + " " + text(R.id.tv_longitude)
                + " " + text(R.id.tv_location) + " " + text(R.id.tv_altitude));
        // The clock moves on one second, so the second fix is later than the first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        fix(null);
        assertEquals("未知", text(R.id.tv_altitude));
    }

    @Test
    public void searchShowsNearbyPlaces() {
        openAndGrant();
        fix(50.0);
        // Three places are returned but two markers are expected. 外滩 at 31.2, 121.5 is far from
        // the 39.9, 116.4 fix, while 故宫 and 景山 each lie within 0.01 degrees of it.
        geocoder("poiSearch", place("故宫", 39.91, 116.4), place("景山", 39.9, 116.41), place("外滩", 31.2, 121.5));
        search("公园");
        BaiduMap map = ((TextureMapView) a.findViewById(R.id.mapView)).getMap();
        assertEquals(2, map.getMarkers().size());
        assertEquals("在附近搜索到2条记录", tip());
        // Clicking the second marker, 景山, fills the fields with its coordinates and name.
        map.getOnMarkerClickListener().onMarkerClick(map.getMarkers().get(1));
        assertEquals("39.9 116.41 景山", text(R.id.tv_latitude) + " " + text(R.id.tv_longitude) + " " + text(R.id.tv_location));
        // No addresses are returned this time, so the next search finds nothing and the tip says
        // so.
        geocoder("poiSearch");
        search("无此地");
        assertEquals("未在附近搜索到任何结果", tip());
    }
}
