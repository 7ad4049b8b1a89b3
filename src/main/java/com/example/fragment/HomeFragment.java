/*
 * Loads the home screen's content with one GET request and shows it in an auto-advancing slider
 * and three horizontal lists: latest videos, seasons and all videos. onCreateView binds the views,
 * sets up the lists and three buttons, and starts the request when a network is available. A
 * successful response goes through handleHomeResponse, which fills the shared list fields, and
 * then setHomeVideo, which builds the adapters and starts autoPlay. The slider adapter reads the
 * mSliderList field on every call, so that field must be filled before the adapter is set. The
 * request is tagged with this fragment so onDestroyView can cancel it.
 */
package com.example.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.vellatro.movieflix.ActivityVideoDetails;
import com.vellatro.movieflix.MainActivity;
import com.vellatro.movieflix.MyApplication;
import com.vellatro.movieflix.R;
import com.vellatro.movieflix.SeasonDetailActivity;
import com.example.adapter.AllVideoAdapter;
import com.example.adapter.SeasonListingAdapter;
import com.example.item.ItemCategory;
import com.example.item.ItemLatest;
import com.example.item.SeasonDto;
import com.example.item.SeasonMovieSliderDto;
import com.example.util.Constant;
import com.example.util.EnchantedViewPager;
import com.example.util.JsonUtils;
import com.example.util.SpacesItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    EnchantedViewPager mViewPager;
    CircleIndicator circleIndicator;
    /**
     * Stays null until setHomeVideo finds at least one slider entry; autoPlay checks it before
     * each step.
     */
    CustomViewPagerAdapter mAdapter;
    RecyclerView recyclerViewLatestVideo, recyclerViewAllVideo, recyclerViewCatVideo, recyclerViewSeasons;
    AllVideoAdapter homeLatestAdapter;
    SeasonListingAdapter homeSeasonsAdapter;
    AllVideoAdapter homeAllAdapter;

    /**
     * The latest and all-video lists are created once in onCreateView, and parsing only appends to
     * them.
     */
    ArrayList<ItemLatest> mLatestList;
    ArrayList<ItemLatest> mAllList;
    /**
     * Not created in onCreateView; it only gets a value when the season array is parsed in
     * handleHomeResponse.
     */
    private ArrayList<SeasonDto> mSeasonList;
    ArrayList<SeasonMovieSliderDto> mSliderList;
    ItemCategory itemCategory;
    private int AD_COUNT = 0;

    ScrollView mScrollView;
    ProgressBar mProgressBar;
    ImageView btnLatest, btnSeason, btnAll;

    private ProgressDialog pDialog;
    private FragmentManager fragmentManager;

    /**
     * Counts up on every autoPlay step and is never reset; the page shown is this value modulo the
     * slide count.
     */
    int currentCount = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        mSliderList = new ArrayList<>();
        mAllList = new ArrayList<>();
        mLatestList = new ArrayList<>();
        // Uses the activity's manager, so the buttons below add fragments to the activity's
        // R.id.Container and not inside this fragment.
        fragmentManager = requireActivity().getSupportFragmentManager();

        mProgressBar = rootView.findViewById(R.id.progressBar);
        mScrollView = rootView.findViewById(R.id.scrollView);
        mViewPager = rootView.findViewById(R.id.viewPager);
        circleIndicator = rootView.findViewById(R.id.indicator_unselected_background);

        recyclerViewLatestVideo = rootView.findViewById(R.id.rv_latest_video);
        recyclerViewAllVideo = rootView.findViewById(R.id.rv_all_video);
        recyclerViewCatVideo = rootView.findViewById(R.id.rv_cat_video);
        recyclerViewSeasons = rootView.findViewById(R.id.rv_latest_seasons);

        btnLatest = rootView.findViewById(R.id.btn_latest_video);
        btnAll = rootView.findViewById(R.id.btn_all_video);
        btnSeason = rootView.findViewById(R.id.btn_latest_season);


        recyclerViewLatestVideo.setHasFixedSize(false);
        // Turning off nested scrolling leaves vertical scrolling to the enclosing ScrollView while
        // each list still scrolls sideways.
        recyclerViewLatestVideo.setNestedScrollingEnabled(false);
        recyclerViewLatestVideo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerViewLatestVideo.addItemDecoration(new SpacesItemDecoration(10));

        recyclerViewAllVideo.setHasFixedSize(false);
        recyclerViewAllVideo.setNestedScrollingEnabled(false);
        recyclerViewAllVideo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerViewAllVideo.addItemDecoration(new SpacesItemDecoration(10));

        recyclerViewSeasons.setHasFixedSize(false);
        recyclerViewSeasons.setNestedScrollingEnabled(false);
        recyclerViewSeasons.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerViewSeasons.addItemDecoration(new SpacesItemDecoration(10));


        // Hides this fragment instead of replacing it, so its views and loaded lists stay in
        // memory. Because the transaction is on the back stack, Back removes the added fragment
        // and shows this one again without reloading.
        btnLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) requireActivity()).highLightNavigation(1, getString(R.string.menu_latest));

                Fragment mFragment = new LatestVideoFragment();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(HomeFragment.this);
                fragmentTransaction.add(R.id.Container, mFragment, getString(R.string.menu_latest));
                fragmentTransaction.addToBackStack(getString(R.string.menu_latest));
                fragmentTransaction.commit();

                ((MainActivity) requireActivity()).setToolbarTitle(getString(R.string.menu_latest));
            }
        });


        // Follows the same hide, add and back-stack pattern as the latest button, but highlights
        // the bottom navigation and opens the all-videos screen.
        btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) requireActivity()).highLightNavigationBottom(2);

                Fragment mFragment = new AllVideoFragment();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(HomeFragment.this);
                fragmentTransaction.add(R.id.Container, mFragment, getString(R.string.menu_video));
                fragmentTransaction.addToBackStack(getString(R.string.menu_video));
                fragmentTransaction.commit();

                ((MainActivity) requireActivity()).setToolbarTitle(getString(R.string.menu_video));
            }
        });

        // Same pattern again, this time for the season listing, with its own bottom-navigation
        // index and tag.
        btnSeason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) requireActivity()).highLightNavigationBottom(1);
                Fragment mFragment = new SeasonListingFragment();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(HomeFragment.this);
                fragmentTransaction.add(R.id.Container, mFragment, getString(R.string.menu_season));
                fragmentTransaction.addToBackStack(getString(R.string.menu_season));
                fragmentTransaction.commit();
                ((MainActivity) requireActivity()).setToolbarTitle(getString(R.string.menu_season));
            }
        });

        // There is no else branch, so offline no request is made and no list adapter is ever set.
        if (JsonUtils.isNetworkAvailable(requireActivity())) {
            getHomeData(Constant.API_URL + "?home_videos");
        }
        mViewPager.useScale();
        mViewPager.removeAlpha();

        return rootView;
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Each run waits 2500 ms, shows the next page, then posts itself again. With 3 slides and
     * currentCount starting at 0, the pages shown are 0, 1, 2, 0, 1 and so on. The first step
     * shows page 0, which is already on screen.
     */
    private void autoPlay(final ViewPager viewPager) {
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mAdapter != null) {
                        if (viewPager.getAdapter().getCount() > 0) {
                            // The modulo keeps the index in range. It uses the current slide
                            // count, so a list that shrinks still gives a valid page.
                            int currentPage = currentCount % mAdapter.getCount();
                            currentCount++;
                            viewPager.setCurrentItem(currentPage);
                            autoPlay(viewPager);
                        }
                    }
                } catch (Exception e) {
                    // Any exception is logged, and the chain stops because autoPlay is not posted
                    // again.
                    Log.e("TAG", "auto scroll pager error.", e);
                }

            }
        }, 2500); //time in milliseconds

    }


    /**
     * Parses the response in a fixed order: slider, latest, all videos, seasons. A JSONException,
     * such as a missing key, stops parsing at that point. Lists parsed earlier keep their data and
     * later ones stay as they were.
     */
    private void handleHomeResponse(String result) {
        try {
            JSONObject mainJson = new JSONObject(result);
            JSONObject jsonObject = mainJson.getJSONObject("ALL_IN_ONE_VIDEO");

            JSONArray jsonArraylistBanners = jsonObject.getJSONArray("featred_videos");
            Type listTypeBanner = new TypeToken<ArrayList<SeasonMovieSliderDto>>() {
            }.getType();
            // Gson builds a new list that replaces the field's object. The pager adapter reads the
            // field, so it sees this list.
            mSliderList = new Gson().fromJson(jsonArraylistBanners.toString(), listTypeBanner);

            JSONArray jsonArrayLatest = jsonObject.getJSONArray("latest_video");
            // Every key is read with getString, so a missing key in any one entry throws and skips
            // all later entries and arrays.
            for (int i = 0; i < jsonArrayLatest.length(); i++) {

                JSONObject objJsonLatest = jsonArrayLatest.getJSONObject(i);
                ItemLatest objItem = new ItemLatest();
                objItem.setLatestId(objJsonLatest.getString("id"));
                objItem.setLatestCategoryName(objJsonLatest.getString("category_name"));
                objItem.setLatestCategoryId(objJsonLatest.getString("cat_id"));
                objItem.setLatestVideoUrl(objJsonLatest.getString("video_url"));
                objItem.setLatestVideoPlayId(objJsonLatest.getString("video_id"));
                objItem.setLatestVideoName(objJsonLatest.getString("video_title"));
                objItem.setLatestDuration(objJsonLatest.getString("video_duration"));
                objItem.setLatestDescription(objJsonLatest.getString("video_description"));
                objItem.setLatestVideoImgBig(objJsonLatest.getString("video_thumbnail_b"));
                objItem.setLatestVideoType(objJsonLatest.getString("video_type"));
                objItem.setLatestVideoRate(objJsonLatest.getString("rate_avg"));
                objItem.setLatestVideoView(objJsonLatest.getString("totel_viewer"));
                // Appends to the list instead of clearing it first, so repeated responses add up.
                mLatestList.add(objItem);
            }

            JSONArray jsonArrayAll = jsonObject.getJSONArray("all_video");
            for (int i = 0; i < jsonArrayAll.length(); i++) {

                JSONObject objJsonAll = jsonArrayAll.getJSONObject(i);
                ItemLatest objItem = new ItemLatest();
                objItem.setLatestId(objJsonAll.getString("id"));
                objItem.setLatestCategoryName(objJsonAll.getString("category_name"));
                objItem.setLatestCategoryId(objJsonAll.getString("cat_id"));
                objItem.setLatestVideoUrl(objJsonAll.getString("video_url"));
                objItem.setLatestVideoPlayId(objJsonAll.getString("video_id"));
                objItem.setLatestVideoName(objJsonAll.getString("video_title"));
                objItem.setLatestDuration(objJsonAll.getString("video_duration"));
                objItem.setLatestDescription(objJsonAll.getString("video_description"));
                objItem.setLatestVideoImgBig(objJsonAll.getString("video_thumbnail_b"));
                objItem.setLatestVideoType(objJsonAll.getString("video_type"));
                objItem.setLatestVideoRate(objJsonAll.getString("rate_avg"));
                objItem.setLatestVideoView(objJsonAll.getString("totel_viewer"));

                mAllList.add(objItem);


            }

            JSONArray jsonArraylistSeasons = jsonObject.getJSONArray("season");

            Type listType = new TypeToken<ArrayList<SeasonDto>>() {
            }.getType();
            // Unlike the video arrays, seasons are mapped by Gson straight into SeasonDto by field
            // name.
            mSeasonList = new Gson().fromJson(jsonArraylistSeasons.toString(), listType);


        } catch (JSONException e) {
            e.printStackTrace();
            showToast(getString(R.string.no_data));
        }

        // This call sits outside the try block, so whatever was parsed before a failure is still
        // shown.
        setHomeVideo();
    }


    private void setHomeVideo() {


        // The pager, its indicator and autoPlay are set up only when there is at least one slide,
        // so autoPlay never starts with an empty adapter.
        if (!mSliderList.isEmpty()) {
            mAdapter = new CustomViewPagerAdapter();
            mViewPager.setAdapter(mAdapter);
            circleIndicator.setViewPager(mViewPager);
            autoPlay(mViewPager);
        }
        // The callback can arrive after the fragment has been detached. Each check skips building
        // an adapter when there is no activity to give it.
        if (getActivity() != null) {
            homeLatestAdapter = new AllVideoAdapter(getActivity(), mLatestList);
            recyclerViewLatestVideo.setAdapter(homeLatestAdapter);
        }

        if (getActivity() != null) {
            homeSeasonsAdapter = new SeasonListingAdapter(getActivity(), mSeasonList);
            recyclerViewSeasons.setAdapter(homeSeasonsAdapter);
        }

        if (getActivity() != null) {
            homeAllAdapter = new AllVideoAdapter(getActivity(), mAllList);
            recyclerViewAllVideo.setAdapter(homeAllAdapter);
        }
    }


    private void getHomeData(String url) {

        // The content stays hidden behind the progress bar until a response or an error arrives.
        mProgressBar.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);

        // Uses the queue held by the application object, which onDestroyView also uses to cancel.
        RequestQueue mRequestQueue = MyApplication.getInstance().getRequestQueue();
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d(VolleyLog.TAG, response);
                mProgressBar.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);

                // A null or empty body is treated as no data and never reaches the JSON parser.
                if (response != null && response.length() != 0) {
                    handleHomeResponse(response);
                } else {
                    showToast(getString(R.string.no_data));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressBar.setVisibility(View.GONE);
                // Only the progress bar is hidden here; the scroll view stays hidden after an
                // error.
                VolleyLog.d(VolleyLog.TAG, "Error: " + error.getMessage());
                showToast(getString(R.string.no_data));
            }
        });
        // The tag lets cancelAll(this) in onDestroyView find this request.
        strReq.setTag(this);
        mRequestQueue.add(strReq);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling pending requests tagged with this fragment stops Volley from calling the
        // listeners after the views are gone.
        MyApplication.getInstance().getRequestQueue().cancelAll(this);
    }


    /**
     * Pages the slider entries, using each inflated row view both as the page and as its key
     * object.
     */
    private class CustomViewPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        CustomViewPagerAdapter() {
            // Gets the inflater from the host activity, so the adapter can only be built while the
            // fragment is attached.
            inflater = requireActivity().getLayoutInflater();
        }

        @Override
        public int getCount() {
            // Reads the field each time, so the count follows whatever list mSliderList currently
            // holds.
            return mSliderList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the inflated view itself as the key.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            // Inflated with attachToRoot false and then added to the container by hand further
            // down.
            View imageLayout = inflater.inflate(R.layout.row_slider_item, view, false);
            if (imageLayout == null) {
                throw new AssertionError();
            }
            final ImageView image = imageLayout.findViewById(R.id.image);
            final TextView text = imageLayout.findViewById(R.id.text);
            LinearLayout lyt_parent = imageLayout.findViewById(R.id.rootLayout);

            final SeasonMovieSliderDto sliderDto = mSliderList.get(position);
            // Slider entries are either videos or seasons. The video title and thumbnail are used
            // only when title, thumbnail and id are all non-null. Otherwise the season name and
            // image are shown.
            if (sliderDto.getVideo_title() != null && sliderDto.getVideo_thumbnail_b() != null && sliderDto.getId() != null) {
                text.setText(sliderDto.getVideo_title());
                Picasso.get()
                        .load(sliderDto.getVideo_thumbnail_b())
                        .into(image);
            } else {
                text.setText(sliderDto.getSeason_name());
                Picasso.get()
                        .load(sliderDto.getImage())
                        .into(image);
            }

            // for enchanted view pager
            imageLayout.setTag("ENCHANTED_VIEWPAGER_POSITION"
                    + position);
            lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clicks choose by id first and then by season_id, which differs from the
                    // display test above. An entry with an id but no title shows season fields and
                    // still opens video details. An entry with neither id does nothing.
                    if (sliderDto.getId() != null) {
                        // Video details get their id through the static Constant.LATEST_ID and not
                        // through an intent extra. It reads the same entry again by position.
                        Constant.LATEST_ID = mSliderList.get(position).getId();
                        Intent intent_single = new Intent(requireActivity(), ActivityVideoDetails.class);
                        startActivity(intent_single);
                    } else if (sliderDto.getSeason_id() != null) {
                        String seasonID = sliderDto.getSeason_id();
                        Intent intentSeason = new Intent(requireActivity(), SeasonDetailActivity.class);
                        // The season screen gets its id as the "SeasonID" string extra.
                        intentSeason.putExtra("SeasonID", seasonID);
                        startActivity(intentSeason);
                    }
                }
            });

            // Inserts at index 0; ViewPager orders pages by adapter position, not by child order.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

    }

}
