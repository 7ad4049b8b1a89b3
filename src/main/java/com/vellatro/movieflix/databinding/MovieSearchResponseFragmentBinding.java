/*
 * Binding for the movie search tab layout; SearchResponseListBinding supplies all of its
 * behaviour.
 */
package com.vellatro.movieflix.databinding;

import android.view.View;

public class MovieSearchResponseFragmentBinding extends SearchResponseListBinding {

    public MovieSearchResponseFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
