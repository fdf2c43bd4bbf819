/*
 * Connects the map preview layout to a SearchResultsMapPreviewViewModel for clicks only. The map
 * overlay and the expand icon each get a callback listener built with a source id. Their clicks
 * return to _internalCallbackOnClick, which reads the current view model and calls onMapClick or
 * onClickExpandMapIcon. The listeners are attached only on full invalidation. Changing the view
 * model needs no rebind, because the handler reads mViewModel at click time.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class SearchResultsMapPreviewBindingImpl extends SearchResultsMapPreviewBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by id and given binding indexes 3 to 6; the overlay (index 1)
        // and expand icon (index 2) carry expressions and are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_grey_border_line, 3);
        sViewsWithIds.put(R.id.map_preview_layout, 4);
        sViewsWithIds.put(R.id.map_preview, 5);
        sViewsWithIds.put(R.id.bottom_grey_border_line, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    private long mDirtyFlags = -1L;
    public SearchResultsMapPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchResultsMapPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Only the views found by tag are cleared; the id-mapped ones keep their tags.
        this.expandMapIcon.setTag(null);
        this.mapOverlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.SearchResultsMapPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.SearchResultsMapPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not checked by executeBindings, so a new view model only triggers a pass
            // that clears the flags; clicks already see it through mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs at the first bind or after invalidateAll; both listeners are final and reused.
        if ((dirtyFlags & 0x2L) != 0) {

            this.expandMapIcon.setOnClickListener(mCallback164);
            this.mapOverlay.setOnClickListener(mCallback163);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on the overlay arrives with sourceId 1 and calls onMapClick; a tap on the
        // expand icon arrives with sourceId 2 and calls onClickExpandMapIcon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.SearchResultsMapPreviewViewModel viewModel = mViewModel;


                // A click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMapClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.SearchResultsMapPreviewViewModel viewModel = mViewModel;


                // As in case 1, a click with no view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickExpandMapIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
