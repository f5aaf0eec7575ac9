/*
 * Answers lookups from two bundled JSON assets, read and parsed again on every call. The city list
 * gives a city's weather code, and the spot list is filtered by a keyword.
 */
package talritix.ijayu.gmoc.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import talritix.ijayu.gmoc.App;
import talritix.ijayu.gmoc.entity.DataModel;

/**
 * Reads the bundled city list (city.json) and scenic spots (spots.json).
 */
public class CityUtil {

    /** The weather code of a city, or "" when the list does not hold it. */
    public static String getCityCode(String city) {
        // The list is an array of provinces, each holding a cities array of objects with name and
        // code. The name must match exactly, and the first match wins.
        for (JsonElement province : read("city.json").getAsJsonArray()) {
            for (JsonElement c : province.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("name").getAsString().equals(city)) {
                    return c.getAsJsonObject().get("code").getAsString();
                }
            }
        }
        return "";
    }

    /** The spots whose city or title contains the keyword. */
    public static List<DataModel> getDataByTitle(String keyword) {
        List<DataModel> all = new Gson().fromJson(read("spots.json"), new TypeToken<List<DataModel>>() {
        }.getType());
        List<DataModel> found = new ArrayList<>();
        for (DataModel model : all) {
            // A plain substring test, so an empty keyword matches every spot.
            if (model.getCity().contains(keyword) || model.getTitle().contains(keyword)) {
                found.add(model);
            }
        }
        return found;
    }

    private static JsonElement read(String asset) {
        try (Reader reader = new InputStreamReader(App.getInstance().getAssets().open(asset), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers need no try
            // block.
            throw new IllegalStateException(e);
        }
    }
}
