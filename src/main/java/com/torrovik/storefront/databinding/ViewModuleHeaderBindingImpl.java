/*
 * Ties the four views of the module header row to four LiveData held by the current view model,
 * and forwards View All clicks to it. Each LiveData is observed in its own local slot, 0 to 3, and
 * a change marks one bit of mDirtyFlags. executeBindings reads only the LiveData whose bit, the
 * view-model bit or the full-invalidation bit is set, then writes text and visibility to the
 * matching view. mCallback197 calls _internalCallbackOnClick, which reads mViewModel when the
 * click happens. All reads and writes of mDirtyFlags hold the lock on this binding.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds FeedModuleHeaderViewModel to the header row: the title, the View All button (shown by
 * viewAllButtonVisible, a click goes to onViewClick) and the subtitle (shown by
 * isSubtitleVisible). Dirty bits: 0x1 title, 0x2 viewAllButtonVisible, 0x4 subtitle,
 * 0x8 isSubtitleVisible, 0x10 view model, 0x20 full invalidation.
 */
public class ViewModuleHeaderBindingImpl extends ViewModuleHeaderBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four views reach the bindings array through their
        // binding tags, in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title text view, which gets viewModel.title.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * The View All button: it gets the click listener and follows viewAllButtonVisible.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * The subtitle text view: it gets the subtitle text and follows isSubtitleVisible.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback197;

    public ViewModuleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must cover the indices 0 to 3 cast in the private constructor, or a
        // cast would get a null or wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewModuleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData slot that onFieldChange handles.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback197 is built so that the first pass, which sets the
        // full-invalidation bit, can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier bits are replaced. 0x20 lies inside every
                // read and write mask, so the next pass redoes all bindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this layout takes. It is also the id sent to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.FeedModuleHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.FeedModuleHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every read mask, so a new view model, or null, re-reads and
            // re-registers all four LiveData on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells this binding's property listeners that the @Bindable view model changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true schedules a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewAllButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSubtitleVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives with field id 0, so only that id marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewAllButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewAllButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubtitleVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubtitleVisible, int fieldId) {
        // Same pattern as the other three handlers, for the subtitle visibility LiveData in slot
        // 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that lands during this pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewAllButtonVisible = null;
        java.lang.Boolean viewModelViewAllButtonVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewAllButtonVisibleGetValue = false;
        int viewModelViewAllButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubtitleVisible = null;
        java.lang.Boolean viewModelIsSubtitleVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubtitleVisibleGetValue = false;
        int viewModelIsSubtitleVisibleViewVISIBLEViewGONE = 0;
        // One local read keeps the whole pass on the same view model, even if setViewModel runs on
        // another thread meanwhile.
        com.torrovik.storefront.viewmodels.feed.FeedModuleHeaderViewModel viewModel = mViewModel;

        // 0x3f spans bits 0 to 5, so the read block runs if any observed value, the view model or
        // the full rebind is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the title bit plus the view-model and full bits. For example, a subtitle
            // change alone (0x4) skips this read and leaves the title text untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering null when there is no view model or no title LiveData drops the
                    // old slot 0 observer, so a detached model cannot mark this binding dirty.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewAllButtonVisible
                        viewModelViewAllButtonVisible = viewModel.getViewAllButtonVisible();
                    }
                    updateLiveDataRegistration(1, viewModelViewAllButtonVisible);


                    if (viewModelViewAllButtonVisible != null) {
                        // read viewModel.viewAllButtonVisible.getValue()
                        viewModelViewAllButtonVisibleGetValue = viewModelViewAllButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewAllButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewAllButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewAllButtonVisibleGetValue);
                // safeUnbox turns a null Boolean into false. So a missing view model, or a
                // LiveData with no value yet, hides the button with GONE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelViewAllButtonVisibleGetValue) {
                            // 0x80 records the VISIBLE branch and 0x40 the GONE branch, only in
                            // the local dirtyFlags copy; mDirtyFlags is not changed.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewAllButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelViewAllButtonVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelViewAllButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is the subtitle bit plus the view-model and full bits; slot 2 is re-registered
            // the same way as the title.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            // 0x38 is the subtitle-visibility bit plus the view-model and full bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubtitleVisible
                        viewModelIsSubtitleVisible = viewModel.isSubtitleVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsSubtitleVisible);


                    if (viewModelIsSubtitleVisible != null) {
                        // read viewModel.isSubtitleVisible.getValue()
                        viewModelIsSubtitleVisibleGetValue = viewModelIsSubtitleVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubtitleVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubtitleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubtitleVisibleGetValue);
                // As with the button, a null subtitle-visibility value unboxes to false and the
                // subtitle becomes GONE.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubtitleVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubtitleVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSubtitleVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubtitleVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        // The listener is set only on full invalidation, not when the view model changes, because
        // the callback looks up mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback197);
        }
        // A change to viewAllButtonVisible (0x2) updates only the visibility and does not touch
        // the click listener.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelViewAllButtonVisibleViewVISIBLEViewGONE);
        }
        // The subtitle text is written even while the view is hidden. With no view model it is set
        // to null.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleGetValue);
        }
        // Shares the visibility value computed in the 0x38 block, which runs under the same mask.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelIsSubtitleVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.feed.FeedModuleHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is bound does nothing.
        if (viewModelJavaLangObjectNull) {


            // Because the target is read at click time, clicks go to the newest view model without
            // setting the listener again.
            viewModel.onViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.viewAllButtonVisible
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.isSubtitleVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewAllButtonVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewAllButtonVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubtitleVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubtitleVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
