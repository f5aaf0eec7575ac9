// Stand-in for the province/city picker library: two list dialogs over the app's city.json asset.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.Gson;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class AddressPicker {
    private final Activity activity;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    // The data has no county level, so every mode lists provinces, then cities.
    public void setAddressMode(int mode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        ProvinceEntity[] provinces;
        try (Reader reader = new InputStreamReader(activity.getAssets().open("city.json"), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(reader, ProvinceEntity[].class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String[] names = new String[provinces.length];
        for (int i = 0; i < names.length; i++) names[i] = provinces[i].getName();
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> showCities(provinces[which]))
                .show();
    }

    private void showCities(ProvinceEntity province) {
        CityEntity[] cities = province.cities;
        String[] names = new String[cities.length];
        for (int i = 0; i < names.length; i++) names[i] = cities[i].getName();
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> listener.onAddressPicked(province, cities[which], new CountyEntity()))
                .show();
    }
}
