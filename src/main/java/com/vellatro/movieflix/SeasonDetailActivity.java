/*
 * Shows one season of a TV show with its details and a list of episodes that play when tapped. The
 * season id arrives as the Intent extra "SeasonID", unlike ActivityVideoDetails, which reads a
 * static. onCreate fetches that season through JsonUtils. showSeason then fills the header views
 * from the first entry of the answer and builds the episode list from it.
 */
package com.vellatro.movieflix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.adapter.SeasonEpisodesAdapter;
import com.example.item.EpisodeDto;
import com.example.item.SeasonDto;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeasonDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season_detail);

        String url = Constant.API_URL + "?season_id=" + getIntent().getStringExtra("SeasonID");
        // The progress bar is passed straight from findViewById, whose return type is inferred
        // here as ProgressBar.
        JsonUtils.getAnswer(url, findViewById(R.id.progressBar), new JsonUtils.AnswerListener() {
            @Override
            public void onAnswer(JSONObject answer) throws JSONException {
                JSONArray jsonArray = answer.getJSONArray("ALL_IN_ONE_VIDEO");
                if (jsonArray.length() == 0) {
                    Toast.makeText(SeasonDetailActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
                } else {
                    // Gson turns the first entry into one SeasonDto, and any further entries are
                    // ignored.
                    showSeason(new Gson().fromJson(jsonArray.getJSONObject(0).toString(), SeasonDto.class));
                }
            }
        });
    }

    private void showSeason(SeasonDto season) {
        setTitle(season.getSeason_name());
        ((TextView) findViewById(R.id.text)).setText(season.getSeason_name());
        ((TextView) findViewById(R.id.text_category)).setText(season.getGenre());
        ((TextView) findViewById(R.id.tvReleaseDate)).setText(season.getRelease_date());
        ((TextView) findViewById(R.id.textView)).setText(season.getRating());
        ((TextView) findViewById(R.id.text_desc)).setText(season.getDescription());
        Picasso.get()
                .load(season.getImage())
                .error(R.drawable.placeholder)
                .into((ImageView) findViewById(R.id.image));

        // The adapter is built inside showSeason because the episodes exist only once the answer
        // is parsed.
        final SeasonEpisodesAdapter adapter = new SeasonEpisodesAdapter(this, season.getEpisodes());
        adapter.SetOnItemClickListener(new SeasonEpisodesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EpisodeDto episode = adapter.getItem(position);
                // The HD link wins when present; for example, an episode with only an SD link
                // plays that one.
                String link = episode.getVideo_link_HD() != null ? episode.getVideo_link_HD() : episode.getVideo_link_SD();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
        // The list is configured only after the answer arrives, so until then the RecyclerView has
        // no layout manager or adapter.
        RecyclerView recyclerView = findViewById(R.id.rv_episodes);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
