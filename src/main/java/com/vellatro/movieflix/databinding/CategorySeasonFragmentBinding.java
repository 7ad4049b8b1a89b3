/*
 * Binding for the category season layout; SearchResponseListBinding supplies all of its behaviour.
 */
package com.vellatro.movieflix.databinding;

import android.view.View;

public class CategorySeasonFragmentBinding extends SearchResponseListBinding {

    public CategorySeasonFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
