/*
 * Maps a layout resource id to the binding class for that layout, so that DataBindingUtil can
 * build the binding of an inflated view. Four layouts are known. Each maps to a subclass of
 * SearchResponseListBinding, which finds the result list and its empty-state view in the root
 * view.
 */
package androidx.databinding;

import android.view.View;

import com.vellatro.movieflix.R;
import com.vellatro.movieflix.databinding.CategoryMovieFragmentBinding;
import com.vellatro.movieflix.databinding.CategorySeasonFragmentBinding;
import com.vellatro.movieflix.databinding.MovieSearchResponseFragmentBinding;
import com.vellatro.movieflix.databinding.SeasonSearchResponseFragmentBinding;

/**
 * Written by hand in place of the mapper that the Android Gradle plugin generates:
 * DataBindingUtil asks it for the binding of each bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The ids are compared one by one, and any id not among the four falls through to null.
        if (layoutId == R.layout.category_movie_fragment) {
            return new CategoryMovieFragmentBinding(component, view);
        } else if (layoutId == R.layout.category_season_fragment) {
            return new CategorySeasonFragmentBinding(component, view);
        } else if (layoutId == R.layout.movie_search_response_fragment) {
            return new MovieSearchResponseFragmentBinding(component, view);
        } else if (layoutId == R.layout.season_search_response_fragment) {
            return new SeasonSearchResponseFragmentBinding(component, view);
        }
        return null;
    }

    /**
     * Only single-root layouts get a binding here; this overload, for layouts with several root
     * views, returns null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
