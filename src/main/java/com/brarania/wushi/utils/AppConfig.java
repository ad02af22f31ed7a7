package com.brarania.wushi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (login state, user, counters, the alternate URL), kept in
 * SharedPreferences. init runs from BaseActivity before any screen reads it.
 */
public class AppConfig {

    public enum ConfigKey {LOGINSTATE, USERNAME, USERTOKEN, USERID, SCNUM, FBNUM, ALTERNATEURL}

    private static AppConfig instance;
    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Each call replaces the instance; the application context keeps it from holding a screen.
        // Before the first init, getInstance returns null.
        instance = new AppConfig(context.getApplicationContext());
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public String get(ConfigKey key, String defaultValue) {
        // Keys are stored by enum name, so renaming a constant loses its stored value.
        return preferences.getString(key.name(), defaultValue);
    }

    public void put(ConfigKey key, String value) {
        // apply writes to disk in the background, while reads see the new value at once.
        preferences.edit().putString(key.name(), value).apply();
    }

    public void remove(ConfigKey key) {
        preferences.edit().remove(key.name()).apply();
    }
}
