// Stand-in for the province/city picker library: two list dialogs over the app's city.json asset.
package f.f.a.b;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.Gson;

import f.f.a.b.i.b;
import f.f.a.b.i.c_2;
import f.f.a.b.i.f_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class a {
    private final Activity activity;
    private h listener;

    public a(Activity activity) {
        this.activity = activity;
    }

    // The data has no county level, so every mode lists provinces, then cities.
    public void E(int mode) {
    }

    public void H(h listener) {
        this.listener = listener;
    }

    public void show() {
        f_2[] provinces;
        try (Reader reader = new InputStreamReader(activity.getAssets().open("city.json"), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(reader, f_2[].class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String[] names = new String[provinces.length];
        for (int i = 0; i < names.length; i++) names[i] = provinces[i].c();
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> showCities(provinces[which]))
                .show();
    }

    private void showCities(f_2 province) {
        b[] cities = province.cities;
        String[] names = new String[cities.length];
        for (int i = 0; i < names.length; i++) names[i] = cities[i].c();
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> listener.a(province, cities[which], new c_2()))
                .show();
    }
}
