package com.vellatro.movieflix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellatro.movieflix.R;

/**
 * Written by hand in place of the Android Gradle plugin's generated code: the binding of the four
 * result layouts (category and search tabs), which bind no variables.
 */
public abstract class SearchResponseListBinding extends ViewDataBinding {

    public final View tvNoRecordFound;
    public final RecyclerView rvSearchResponse;

    protected SearchResponseListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvNoRecordFound = root.findViewById(R.id.tvNoRecordFound);
        rvSearchResponse = root.findViewById(R.id.rvSearchResponse);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
