// Stand-in for the crash-reporting kit (the service is not rebuilt): it logs what it is given
// and keeps the log lines and keys that a crash report would carry.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.HashMap;

public class Crashlytics extends Kit {
    public final ArrayList<String> logs = new ArrayList<String>();
    public final HashMap<String, String> keys = new HashMap<String, String>();

    public void log(String message) {
        logs.add(message);
        Log.i("Crashlytics", message);
    }

    public void setString(String key, String value) {
        keys.put(key, value);
        Log.i("Crashlytics", key + "=" + value);
    }
}
