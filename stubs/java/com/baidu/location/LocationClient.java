// Stand-in for the Baidu LocationClient: hands on to Android's LocationManager and Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Geocoder geocoder;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener updates = this::deliver;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
        geocoder = new Geocoder(context);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /** Requests GPS (when openGps) and network fixes every scan span ms; a last known fix is posted first. */
    public void start() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!lm.getAllProviders().contains(p) || p.equals(LocationManager.GPS_PROVIDER) && !option.openGps) continue;
            // A scan span below 1000 ms still gives continuous updates here, with 0 meaning as
            // often as the provider sends them. The Baidu SDK locates only once in that case.
            lm.requestLocationUpdates(p, option.scanSpan, 0, updates, Looper.getMainLooper());
            Location last = lm.getLastKnownLocation(p);
            if (last != null) new Handler(Looper.getMainLooper()).post(() -> deliver(last));
        }
    }

    public void stop() {
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }

    private void deliver(Location l) {
        BDLocation b = new BDLocation();
        b.latitude = l.getLatitude();
        b.longitude = l.getLongitude();
        b.radius = l.getAccuracy();
        b.direction = l.getBearing();
        b.altitude = l.hasAltitude() ? l.getAltitude() : Double.MIN_VALUE;
        if (option.isNeedAddress) {
            try {
                List<Address> found = geocoder.getFromLocation(b.latitude, b.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    StringBuilder s = new StringBuilder();
                    for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) s.append(i > 0 ? " " : "").append(a.getAddressLine(i));
                    b.addrStr = s.toString();
                }
            } catch (IOException ignored) {
                // No address: addrStr stays null.
            }
        }
        for (BDAbstractLocationListener x : listeners) x.onReceiveLocation(b);
    }
}
