/*
 * Reads and writes string values in a private SharedPreferences file named at construction,
 * looking that file up through the stored Context on every call.
 */
package app.flashlight;

import android.content.Context;
import android.content.SharedPreferences;

//SharedPreferences 实现
public class PreferenceStore {

    private final Context context;
    private final String prefsName;

    public PreferenceStore(Context context, String name) {
        this.context = context;
        prefsName = name;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public String getString(String name, String defaultValue) {
        return getPreferences().getString(name, defaultValue);
    }

    public void putString(String name, String value) {
        // apply returns before the value reaches disk.
        getEditor().putString(name, value).apply();
    }

}
