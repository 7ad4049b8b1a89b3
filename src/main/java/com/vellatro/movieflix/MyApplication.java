/*
 * Keeps app-wide state for the process: a static reference to the running Application, one Volley
 * request queue built lazily, and login, remember-me and notification settings stored under string
 * keys in the private preferences file named by prefName. Each accessor fetches that preferences
 * file again and stores the handle in the shared preferences field before it reads or writes, so
 * no call order is required between them. Writes go through apply, so later getters see new values
 * at once while the disk write finishes in the background.
 */
package com.vellatro.movieflix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.example.util.AnalyticsTrackers;

public class MyApplication extends Application {

    /**
     * Reassigned by every accessor below; it only holds the handle most recently opened and
     * carries no state between calls.
     */
    public SharedPreferences preferences;
    /**
     * Every key below lives in the file with this name, so changing it makes all saved values read
     * back as their defaults.
     */
    public String prefName = "LiveTV";
    private static MyApplication mInstance;
    private RequestQueue mRequestQueue;

    /**
     * Setting the instance here as well as in onCreate means getInstance already returns this
     * object before onCreate runs.
     */
    public MyApplication() {
        mInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // The analytics trackers must be initialized before getInstance is used on the next line.
        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /** The one request queue of the app, started on first use. */
    public RequestQueue getRequestQueue() {
        // The queue is created on the first call and then reused by every later call.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        return mRequestQueue;
    }

    public void saveIsLogin(boolean isLogin) {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IsLoggedIn", isLogin);
        editor.apply();
    }

    public boolean getIsLogin() {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Reads false when nothing has been saved yet, for example on a fresh install.
        return preferences.getBoolean("IsLoggedIn", false);
    }

    public void saveIsRemember(boolean isRemember) {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IsLoggedRemember", isRemember);
        editor.apply();
    }

    public boolean getIsRemember() {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return preferences.getBoolean("IsLoggedRemember", false);
    }

    public void saveRemember(String email, String pass) {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("remember_email", email);
        editor.putString("remember_password", pass);
        editor.apply();
    }

    public String getRememberEmail() {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return preferences.getString("remember_email", "");
    }

    public String getRememberPassword() {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return preferences.getString("remember_password", "");
    }

    /**
     * All three values go into one editor, so a single apply stores them together.
     */
    public void saveLogin(String Userid, String UserName, String UserEmail) {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user_id", Userid);
        editor.putString("user_name", UserName);
        editor.putString("email", UserEmail);
        editor.apply();
    }

    public String getUserId_2() {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Returns an empty string, not null, when no login has been saved.
        return preferences.getString("user_id", "");
    }

    public String getUserName() {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return preferences.getString("user_name", "");
    }

    public String getUserEmail() {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return preferences.getString("email", "");
    }

    public void saveIsNotification(boolean isNotification) {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IsNotification", isNotification);
        editor.apply();
    }

    public boolean getNotification() {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Unlike the other flags, this one defaults to true, so notifications count as on until
        // saveIsNotification(false) is called.
        return preferences.getBoolean("IsNotification", true);
    }
}
