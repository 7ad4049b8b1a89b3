/*
 * Shows one video's title, description and thumbnail, and lets the user play it. The id comes from
 * the static Constant.LATEST_ID, which the caller must set before starting this activity. onCreate
 * requests the details through JsonUtils, and showVideo fills the views from the first entry of
 * the answer.
 */
package com.vellatro.movieflix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.item.SeasonMovieSliderDto;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityVideoDetails extends AppCompatActivity {

    private ProgressBar progressBar;
    private ImageView image;
    private TextView textTitle, textDescription;
    private View btnPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        progressBar = findViewById(R.id.progressBar);
        image = findViewById(R.id.image);
        textTitle = findViewById(R.id.text);
        textDescription = findViewById(R.id.text_desc);
        btnPlay = findViewById(R.id.tvWatchnow);
        // The button stays hidden until details arrive, so there is no play action without a video
        // URL.
        btnPlay.setVisibility(View.GONE);

        JsonUtils.getAnswer(Constant.API_URL + "?video_id=" + Constant.LATEST_ID, progressBar, new JsonUtils.AnswerListener() {
            @Override
            public void onAnswer(JSONObject answer) throws JSONException {
                JSONArray jsonArray = answer.getJSONArray("ALL_IN_ONE_VIDEO");
                // An empty array means there is no video for this id, so only the toast shows and
                // the button stays hidden.
                if (jsonArray.length() == 0) {
                    Toast.makeText(ActivityVideoDetails.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
                } else {
                    // Only the first entry is used, and Gson builds a SeasonMovieSliderDto from
                    // its JSON text.
                    showVideo(new Gson().fromJson(jsonArray.getJSONObject(0).toString(), SeasonMovieSliderDto.class));
                }
            }
        });
    }

    private void showVideo(final SeasonMovieSliderDto video) {
        setTitle(video.getVideo_title());
        textTitle.setText(video.getVideo_title());
        textDescription.setText(video.getVideo_description());
        Picasso.get()
                .load(video.getVideo_thumbnail_b())
                .error(R.drawable.placeholder)
                .into(image);
        btnPlay.setVisibility(View.VISIBLE);
        // The listener captures this video, so the button plays the one shown; its URL goes to any
        // app that handles ACTION_VIEW.
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getVideo_url())));
            }
        });
    }
}
