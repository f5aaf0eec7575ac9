// Stand-in for the Baidu place search: hands on to Android's Geocoder.
package com.baidu.mapapi.search.poi;

import android.app.ActivityThread;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE = 10;
    private OnGetPoiSearchResultListener listener;
    // Baidu needs no Context here, so the app's is used for the Geocoder.
    private final Geocoder geocoder = new Geocoder(ActivityThread.currentApplication());

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Geocodes the keyword and posts the page of places within radius metres to the listener. */
    public void searchNearby(PoiNearbySearchOption o) {
        geocoder.getFromLocationName(o.keyword, PAGE * (o.pageNum + 1),
                new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> found) {
                        deliver(o, found);
                    }

                    @Override
                    public void onError(String message) {
                        // A geocoder error arrives as an empty place list. This PoiResult carries
                        // no error code, unlike Baidu's, which sets one.
                        deliver(o, new ArrayList<>());
                    }
                });
    }

    public void destroy() {
        listener = null;
    }

    private void deliver(PoiNearbySearchOption o, List<Address> found) {
        List<PoiInfo> pois = new ArrayList<>();
        float[] d = new float[1];
        for (Address a : found) {
            Location.distanceBetween(o.location.latitude, o.location.longitude, a.getLatitude(), a.getLongitude(), d);
            if (d[0] > o.radius) continue;
            PoiInfo p = new PoiInfo();
            p.name = a.getFeatureName();
            StringBuilder s = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) s.append(i > 0 ? " " : "").append(a.getAddressLine(i));
            p.address = s.toString();
            p.location = new LatLng(a.getLatitude(), a.getLongitude());
            pois.add(p);
        }
        PoiResult r = new PoiResult(pois.subList(Math.min(pois.size(), PAGE * o.pageNum), pois.size()));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetPoiResult(r);
        });
    }
}
