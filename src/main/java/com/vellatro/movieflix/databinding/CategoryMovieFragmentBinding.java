/*
 * Binding for the category movie layout; SearchResponseListBinding supplies all of its behaviour.
 */
package com.vellatro.movieflix.databinding;

import android.view.View;

public class CategoryMovieFragmentBinding extends SearchResponseListBinding {

    public CategoryMovieFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
