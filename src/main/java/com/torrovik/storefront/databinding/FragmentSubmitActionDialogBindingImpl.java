/*
 * Keeps the submit-action dialog views in step with a SubmitActionDialogViewModel and routes its
 * two clicks to an OnActionSubmittedListener. The view model is read through plain getters, not
 * observed: setViewModel or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings then copies title, message and submitVisible into the views, so a later change
 * inside the same view model shows only after one of those calls. The listener is read from
 * mActionSubmittedListener at click time, so replacing it needs no rebind.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.torrovik.storefront.R;

public class FragmentSubmitActionDialogBindingImpl extends FragmentSubmitActionDialogBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // close_button is only located and handed to the superclass as closeButton; the click
        // listeners here go to mboundView1 and mboundView6.
        sViewsWithIds.put(R.id.close_button, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback173;
    @NonNull
    private final android.view.View.OnClickListener mCallback172;

    public FragmentSubmitActionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitActionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.torrovik.storefront.widget.SliceButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Source id 1 is attached to mboundView1 and calls onClickClose; source id 2 is attached
        // to mboundView6 and calls onClickSubmit.
        mCallback172 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x6 is non-zero as well, so a full refresh both attaches the listeners and
                // rewrites the title, message, background and visibility.
                mDirtyFlags = 0x4L;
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
        // Id 2 sets the listener and id 24 the view model; any other id returns false.
        if (2 == variableId) {
            setActionSubmittedListener((com.torrovik.storefront.viewmodels.SubmitActionDialogViewModel.OnActionSubmittedListener) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.SubmitActionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in neither executeBindings mask (0x1 & 0x4 and 0x1 & 0x6 are both zero), so the
     * rebind this requests updates no view; the new listener takes effect on the next click
     * through _internalCallbackOnClick.
     */
    public void setActionSubmittedListener(@Nullable com.torrovik.storefront.viewmodels.SubmitActionDialogViewModel.OnActionSubmittedListener ActionSubmittedListener) {
        this.mActionSubmittedListener = ActionSubmittedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches the 0x6 mask, so the next pass rereads every view-model value but does not
     * reattach the listeners.
     */
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.SubmitActionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String viewModelTitle = null;
        int viewModelSubmitVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelSubmitVisible = false;
        com.torrovik.storefront.viewmodels.SubmitActionDialogViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelMessage = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableMboundView3ContextR  = null;

        // 0x6 is the view-model bit plus the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, title and message stay null and submitVisible stays
                // false, so the submit area is hidden and the divider background removed.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.submitVisible
                    viewModelSubmitVisible = viewModel.getSubmitVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSubmitVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitVisible) ? View.VISIBLE : View.GONE
                viewModelSubmitVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitVisible) ? @drawable/divider_line_bottom : null
                androidxAppcompatContentResContextCompatGetDrawableMboundView3ContextR = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitVisible) ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.divider_line_bottom) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when 0x4 is set, that is after invalidateAll, and left in place
            // afterwards.
            this.mboundView1.setOnClickListener(mCallback172);
            this.mboundView6.setOnClickListener(mCallback173);
        }
        // Worked case: submitVisible true gives VISIBLE for mboundView5 and the
        // divider_line_bottom drawable, loaded through mboundView3's context, as its background;
        // false gives GONE and a null background, which clears it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidxAppcompatContentResContextCompatGetDrawableMboundView3ContextR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMessage);
            this.mboundView5.setVisibility(viewModelSubmitVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionSubmittedListener
        com.torrovik.storefront.viewmodels.SubmitActionDialogViewModel.OnActionSubmittedListener actionSubmittedListener = mActionSubmittedListener;
        // actionSubmittedListener != null
        boolean actionSubmittedListenerJavaLangObjectNull = false;

        // The listener field is copied to a local before the null check so a concurrent setter
        // cannot change it between check and call; a null listener makes either click do nothing,
        // and an unknown source id is ignored.
        switch(sourceId) {
            case 2: {
                // actionSubmittedListener != null
                actionSubmittedListenerJavaLangObjectNull = (actionSubmittedListener) != (null);
                if (actionSubmittedListenerJavaLangObjectNull) {


                    actionSubmittedListener.onClickSubmit();
                }
                break;
            }
            case 1: {
                // actionSubmittedListener != null
                actionSubmittedListenerJavaLangObjectNull = (actionSubmittedListener) != (null);
                if (actionSubmittedListenerJavaLangObjectNull) {


                    actionSubmittedListener.onClickClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionSubmittedListener
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
