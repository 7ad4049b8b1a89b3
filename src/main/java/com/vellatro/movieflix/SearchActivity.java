/*
 * Lets the user type a query and shows the server's matches in two tabs, movies and TV shows. The
 * keyboard's search action starts search(). It sends the trimmed text as the search_text parameter
 * to Constant.API_URL through JsonUtils, passing the progress bar along. The reply's
 * ALL_IN_ONE_VIDEO object is mapped by Gson into a SearchResponseDto held in a field.
 * showResponse() then shows either the no-records view or a pager whose first tab lists the movies
 * and second the seasons.
 */
package com.vellatro.movieflix;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.fragment.searchfragments.MoviesSearchFragment;
import com.example.fragment.searchfragments.SeasonsSearchFragment;
import com.example.item.SearchResponseDto;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {

    /**
     * The number of titles fixes the pager's page count, and index 0 is the movies tab.
     */
    private static final String[] TABS = {"MOVIES", "TV SHOWS"};

    private EditText searchContent;
    private ProgressBar progressBar;
    private View llSerchResponse, tvNoRecordFound;
    private ViewPager vpResponse;
    private SearchResponseDto searchResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitle(R.string.search_title);
        searchContent = findViewById(R.id.searchContent);
        progressBar = findViewById(R.id.progressBar);
        llSerchResponse = findViewById(R.id.llSerchResponse);
        tvNoRecordFound = findViewById(R.id.tvNoRecordFound);
        vpResponse = findViewById(R.id.vpResponse);

        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves any other editor action to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // Trimmed, so input of only spaces counts as empty and gets the hint toast instead
                // of a request.
                String text = searchContent.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(SearchActivity.this, getString(R.string.lbl_search_text), Toast.LENGTH_LONG).show();
                } else {
                    search(text);
                }
                return true;
            }
        });
    }

    private void search(String text) {
        // Uri.encode escapes the query, so "star wars" is sent as star%20wars.
        JsonUtils.getAnswer(Constant.API_URL + "?search_text=" + Uri.encode(text), progressBar, new JsonUtils.AnswerListener() {
            @Override
            public void onAnswer(JSONObject answer) throws JSONException {
                // getJSONObject throws JSONException if the key is absent. onAnswer declares the
                // exception, so it passes to JsonUtils.
                JSONObject mainDataJson = answer.getJSONObject("ALL_IN_ONE_VIDEO");
                searchResponse = new Gson().fromJson(mainDataJson.toString(), SearchResponseDto.class);
                showResponse();
            }
        });
    }

    private void showResponse() {
        // A null response shows the empty view and leaves the pager as it was.
        if (searchResponse == null) {
            llSerchResponse.setVisibility(View.GONE);
            tvNoRecordFound.setVisibility(View.VISIBLE);
            return;
        }
        tvNoRecordFound.setVisibility(View.GONE);
        llSerchResponse.setVisibility(View.VISIBLE);
        // A new adapter is made for each search. getItem reads searchResponse when the pager asks
        // for a page, not when the adapter is created.
        vpResponse.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public Fragment getItem(int position) {
                return position == 0 ? MoviesSearchFragment.newInstance(searchResponse.getMovies())
                        : SeasonsSearchFragment.newInstance(searchResponse.getSeasons());
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        });
    }
}
