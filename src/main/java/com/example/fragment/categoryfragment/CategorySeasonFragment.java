/*
 * Shows a list of seasons in a three-column grid, or a no-record message when there are none.
 * newInstance serializes the list to JSON under the "data" argument key. onCreateView then
 * inflates the binding, and onViewCreated calls initGui, which needs that binding to exist, to
 * parse the JSON and hand the seasons to a SeasonListingAdapter.
 */
package com.example.fragment.categoryfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vellatro.movieflix.R;
import com.vellatro.movieflix.databinding.CategorySeasonFragmentBinding;
import com.example.adapter.SeasonListingAdapter;
import com.example.item.SeasonDto;
import com.example.util.SpacesItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategorySeasonFragment extends Fragment {

    private Context mContext;

    CategorySeasonFragmentBinding binding;

    private ArrayList<SeasonDto> response;

    /**
     * The list is passed as a JSON string in the arguments Bundle because the framework keeps
     * arguments when it recreates a fragment, while constructor or field values would be lost.
     */
    public static CategorySeasonFragment newInstance(ArrayList<SeasonDto> data) {
        CategorySeasonFragment fragment = new CategorySeasonFragment();
        Bundle args = new Bundle();

        if (data == null)
            args.putString("data", "");
        else
            args.putString("data", new Gson().toJson(data));

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_season_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context is taken only once the view exists, because the adapter built in initGui
        // needs it.
        mContext = getActivity();
        initGui();
    }

    private void initGui() {

        String strResponse = getArguments().getString("data");

        Type listType = new TypeToken<List<SeasonDto>>() {
        }.getType();
        // An empty string from a null input list parses to null, and an empty JSON array parses to
        // an empty list; both fall through to the no-record branch below.
        response = new Gson().fromJson(strResponse, listType);
        SeasonListingAdapter seasonAdapter = new SeasonListingAdapter(mContext, new ArrayList<>());

        if (response != null && response.size() > 0) {
            binding.tvNoRecordFound.setVisibility(View.GONE);
            seasonAdapter.addAll(response);
            binding.rvSearchResponse.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            binding.rvSearchResponse.addItemDecoration(new SpacesItemDecoration(5));
            binding.rvSearchResponse.setAdapter(seasonAdapter);
        } else {
            binding.tvNoRecordFound.setVisibility(View.VISIBLE);
        }

    }

}
