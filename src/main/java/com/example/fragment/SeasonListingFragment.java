/*
 * Shows a three-column grid of the newest TV listings, loading more pages as the user scrolls to
 * the end. A listing page gives the titles, and each title gets its own detail request. Each title
 * that parses becomes an item in mListItem and is announced to the adapter. START_INDEX,
 * isLoading, isLastPage and answeredTitles tie the page request, the detail callbacks and the
 * scroll listener together. titleAnswered reopens loading only after every title of the current
 * page has answered.
 */
package com.example.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.vellatro.movieflix.EndlessRecyclerOnScrollListener;
import com.vellatro.movieflix.MainActivity;
import com.vellatro.movieflix.MyApplication;
import com.vellatro.movieflix.R;
import com.example.adapter.AllVideoAdapter;
import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.example.util.SpacesItemDecoration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeasonListingFragment extends Fragment {

	ArrayList<ItemLatest> mListItem;
	public RecyclerView recyclerView;
	AllVideoAdapter allVideoAdapter;
	private ProgressBar progressBar;

	/**
	 * The page loop is the only writer; detail callbacks fire after the loop is done, so they log
	 * the page length.
	 */
	int loopkey;
	private GridLayoutManager gridLayoutManager;
	private boolean isLoading = false;
	private boolean isLastPage = false;
	/**
	 * When a page completes with at least this many items in total, paging ends for good.
	 */
	private static final int FETCH_SIZE = 495;
	private int TOTAL_CONTENT;
	/**
	 * Page number for the tv/new listing URL. It begins at 1, goes up before each scroll-triggered
	 * load and comes back down when that load fails.
	 */
	private int START_INDEX = 1;
	private int LIST_SIZE = 0;
	/**
	 * How many titles of the page now loading have had their detail request answered, with success
	 * or error.
	 */
	private int answeredTitles;

	private RequestQueue mRequestQueue;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_all_video, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Each created view gets its own queue, which onDestroyView cancels and stops.
		mRequestQueue = Volley.newRequestQueue(MyApplication.getInstance());

		((MainActivity) requireActivity()).setToolbarTitle(getString(R.string.menu_season));

		progressBar = view.findViewById(R.id.progressBar);
		recyclerView = view.findViewById(R.id.rv_video);
		gridLayoutManager = new GridLayoutManager(getActivity(), 3);

		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.addItemDecoration(new SpacesItemDecoration(5));

		// Every new view resets to page 1 and an empty list, so returning to this screen reloads
		// from the start.
		mListItem = new ArrayList<>();
		START_INDEX = 1;
		isLastPage = false;
		allVideoAdapter = new AllVideoAdapter(getActivity(), mListItem);
		recyclerView.setAdapter(allVideoAdapter);

		progressBar.setVisibility(View.VISIBLE);

		// The listener goes on before the first request; its guard skips scrolls while isLoading
		// is true, which loadDataFromServer sets only when a request is sent.
		listeners();
		loadDataFromServer();

	}

	private void displayData() {

		Log.d(VolleyLog.TAG, " Display Data called ");
		allVideoAdapter = new AllVideoAdapter(getActivity(), mListItem);
		recyclerView.setAdapter(allVideoAdapter);
		listeners();
	}

	private void loadDataFromServer() {

		if (JsonUtils.isNetworkAvailable(requireActivity())) {
			isLoading = true;
			getAllVideo(Constant.LISTING_URL + "tv/new/" + START_INDEX);
		}

	}

	private void listeners() {

		Log.e("Position", "Values " + isLastPage + " ad " + isLoading + " and " + START_INDEX);
		recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(gridLayoutManager) {
			@Override
			public void onScrolledToEnd() {
				Log.e("Position", "Last item reached");

				// Only one page is requested at a time. If the first load has failed, START_INDEX
				// is 0 and further scrolls are ignored.
				if ((!isLastPage && !isLoading) && (START_INDEX > 0)) {
					START_INDEX++;
					isLoading = true;
					// The footer stays up for the 2000 ms wait and is taken down right before the
					// next page request goes out.
					allVideoAdapter.addLoadingFooter();

					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							Log.d(TAG, " Calling API again ");
							allVideoAdapter.removeLoadingFooter();
							getAllVideo(Constant.LISTING_URL + "tv/new/" + START_INDEX);
						}
					}, 2000);
				} else {
					Log.e("Position", "Else Block: " + isLastPage + " ad " + isLoading + " and " + START_INDEX);
				}
			}
		});

	}

	public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResume() {
		// Restores the shared toolbar title each time this fragment resumes.
		super.onResume();
		((MainActivity) requireActivity()).setToolbarTitle(getString(R.string.menu_season));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// All requests of this fragment are tagged with it, so pending page and detail responses
		// are dropped rather than delivered to views that are gone.
		mRequestQueue.cancelAll(this);
		mRequestQueue.stop();
	}

	// Each title of a page comes here once, with its details or without; the last one ends the page.
	private void titleAnswered(int pageLength) {
		// Example: with 15 titles on a page, 12 parsed and 3 errors, the fifteenth answer,
		// whichever it is, ends the page with 12 items added.
		if (++answeredTitles == pageLength) {
			progressBar.setVisibility(View.GONE);
			Log.d(VolleyLog.TAG, mListItem.size() + " either " + FETCH_SIZE);

			// The total list size is checked, not the page size: at 480 items loading goes on, and
			// at 500 it stops.
			if (mListItem.size() < FETCH_SIZE) {

				Log.d(VolleyLog.TAG, mListItem.size() + " either blocked");
				isLoading = false;
			} else {
				Log.d(VolleyLog.TAG, "this code");
				isLastPage = true;
				// isLoading also stays true, so the scroll guard no longer lets a request through.
				isLoading = true;
			}
		}
	}

	private void getAllVideo(String url) {

		StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

			@Override
			public void onResponse(final String response) {

				Log.d(VolleyLog.TAG, response);

				// An empty body shows the no-data message and clears isLoading. START_INDEX is not
				// lowered, so the next scroll asks for the following page.
				if (response != null && response.length() != 0) {
					try {
						recyclerView.setVisibility(View.VISIBLE);
						JSONObject mainJson = new JSONObject(response);
						JSONObject result_obj = mainJson.getJSONObject("result");

						JSONArray jsonArray = result_obj.getJSONArray("items");
						Log.d(VolleyLog.TAG, (jsonArray.length()) + " length");
						// The page counter restarts here; the next page only starts once
						// titleAnswered has freed isLoading, so two pages' counts cannot overlap.
						// With no items, no detail request runs and titleAnswered is never called.
						answeredTitles = 0;

						for (loopkey = 0; loopkey < jsonArray.length(); loopkey++) {

							JSONObject objJson = jsonArray.getJSONObject(loopkey);

							ItemLatest objItem = new ItemLatest();

							objItem.setLatestId(objJson.getString("imdb_id"));
							objItem.setLatestVideoUrl(" https://vidsrc.me/embed/tv?imdb="+objJson.getString("imdb_id"));
							objItem.setLatestVideoUrl(objJson.getString("embed_url_imdb"));
							objItem.setLatestVideoPlayId(objJson.getString("imdb_id"));
							objItem.setLatestVideoName(objJson.getString("title"));

							// Details of each title come from a separate request
							final StringRequest nestedstrReq = new StringRequest(Request.Method.GET,
									Constant.TITLE_URL + objJson.getString("imdb_id") , new Response.Listener<String>() {

								@Override
								public void onResponse(final String response) {

									Log.d(VolleyLog.TAG, response);

									try {
										JSONObject mainJson = new JSONObject(response);

										// String concatenation stores the genre array as its JSON
										// text, e.g. ["Comedy","Crime"].
										objItem.setLatestCategoryName( "" + mainJson.getJSONArray("genre"));
										objItem.setLatestDuration(mainJson.getString("runtime"));
										objItem.setLatestDescription(mainJson.getString("plot"));
										objItem.setLatestVideoImgBig(mainJson.getString("image"));
										// getInt truncates, so a star value of 8.6 becomes "8".
										objItem.setLatestVideoRate(""+ mainJson.getJSONObject("rating").getInt("star"));

										objItem.setLatestCategoryId("null");
										objItem.setLatestVideoType("null");
										objItem.setLatestVideoView("0");

										// Items land in detail-response order, which may differ
										// from the listing order. Titles whose details fail to
										// parse are skipped.
										mListItem.add(objItem);
										allVideoAdapter.notifyItemInserted(mListItem.size() - 1);

										Log.d(VolleyLog.TAG, mListItem.size() + " either " + loopkey + " and " +jsonArray.length());

									} catch (JSONException e) {
										Log.e("crashed", "" + e.getLocalizedMessage());
										e.printStackTrace();
									}
									// Sits outside the try so a title whose details fail to parse
									// is still counted.
									titleAnswered(jsonArray.length());
								}
							}, new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError error) {
									VolleyLog.d(VolleyLog.TAG, "Error: " + error.getMessage());
									progressBar.setVisibility(View.GONE);
									// Errors count too, so a single failed title cannot leave the
									// page unfinished.
									titleAnswered(jsonArray.length());
								}
							});

							// Tagged like the page request, so the cancel in onDestroyView covers
							// it as well.
							nestedstrReq.setTag(SeasonListingFragment.this);
							mRequestQueue.add(nestedstrReq);
						}

					} catch (JSONException e) {
						e.printStackTrace();
						// A listing that fails to parse frees isLoading and leaves START_INDEX
						// unchanged, so the next scroll goes on to the next page number.
						isLoading = false;
						showToast(getString(R.string.no_data));
					}

				} else {
					showToast(getString(R.string.no_data));
					isLoading = false;
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(VolleyLog.TAG, "Error: " + error.getMessage());
				progressBar.setVisibility(View.GONE);
				showToast(error.getMessage());
				isLoading = false;
				// Undoing the increment makes the next scroll retry the same page. For example,
				// page 6 fails, START_INDEX returns to 5 and the next scroll asks for 6.
				START_INDEX--;
			}
		});

		strReq.setTag(this);
		mRequestQueue.add(strReq);
	}

}
