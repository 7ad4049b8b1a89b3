/*
 * Wraps the two network steps the screens share: checking for a connected network, and fetching
 * one JSON answer through the app's Volley queue. getAnswer shows the caller's progress bar, hides
 * it on any outcome, and hands the parsed object to an AnswerListener. Parse errors,
 * JSONExceptions thrown by the listener and request failures all end in the same no-data toast.
 */
package com.example.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.vellatro.movieflix.MyApplication;
import com.vellatro.movieflix.R;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * The listener may throw JSONException, so callers can read required keys without their own
     * try; getAnswer catches it.
     */
    public interface AnswerListener {
        void onAnswer(JSONObject answer) throws JSONException;
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the lack of an active network both yield false.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** GETs a JSON answer of the API, with the progress bar shown until it comes. */
    public static void getAnswer(String url, final ProgressBar progressBar, final AnswerListener listener) {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The bar is hidden before parsing, so it goes away even when the answer is bad.
                progressBar.setVisibility(View.GONE);
                try {
                    listener.onAnswer(new JSONObject(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The toast uses the progress bar's context, so callers don't need to pass a
                    // Context of their own.
                    Toast.makeText(progressBar.getContext(), R.string.no_data, Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                VolleyLog.d(VolleyLog.TAG, "Error: " + error.getMessage());
                Toast.makeText(progressBar.getContext(), R.string.no_data, Toast.LENGTH_LONG).show();
            }
        });
        MyApplication.getInstance().getRequestQueue().add(strReq);
    }
}
