/*
 * Base binding for the search box layout that exposes its divider, map-expand icon, cancel icon,
 * text field and root layout as fields, and holds the search view model. The static inflate and
 * bind methods create or attach an instance for the search_box_edit_text layout and cast it to
 * this type; a concrete subclass supplies setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SearchBoxViewModel;

public abstract class SearchBoxEditTextBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a model is
     * given.
     */
    protected SearchBoxViewModel mViewModel;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView mapExpand;
    @NonNull
    public final ImageView searchCancel;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final RelativeLayout searchRoot;

    protected SearchBoxEditTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View divider, ImageView mapExpand, ImageView searchCancel,
        EditText searchEt, RelativeLayout searchRoot) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.mapExpand = mapExpand;
        this.searchCancel = searchCancel;
        this.searchEt = searchEt;
        this.searchRoot = searchRoot;
    }

    public abstract void setViewModel(@Nullable SearchBoxViewModel viewModel);

    @Nullable
    public SearchBoxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchBoxEditTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */

    @Deprecated
    @NonNull
    public static SearchBoxEditTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the inflated layout being search_box_edit_text, whose binding class
        // extends this type.
        return ((SearchBoxEditTextBinding)inflateInternal(inflater, R.layout.search_box_edit_text, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static SearchBoxEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */

    @Deprecated
    @NonNull
    public static SearchBoxEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ((SearchBoxEditTextBinding)inflateInternal(inflater, R.layout.search_box_edit_text, null, false, bindingComponent));
    }
    public static SearchBoxEditTextBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * @Deprecated use {@link #bind(View)}
     */

    @Deprecated
    public static SearchBoxEditTextBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from search_box_edit_text, using the given component,
        // which may be null.
        return (SearchBoxEditTextBinding)bind(bindingComponent, view, R.layout.search_box_edit_text);
    }
}
