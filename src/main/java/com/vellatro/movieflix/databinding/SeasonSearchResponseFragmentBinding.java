/*
 * Binding for the season search tab layout; SearchResponseListBinding supplies all of its
 * behaviour.
 */
package com.vellatro.movieflix.databinding;

import android.view.View;

public class SeasonSearchResponseFragmentBinding extends SearchResponseListBinding {

    public SeasonSearchResponseFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
