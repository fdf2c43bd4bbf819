/*
 * Binds the announcement card: the title, subtitle, logo image and root visibility follow four
 * LiveData fields of the view model, and a click on the root calls the view model's onItemClicked.
 * Each LiveData change or setViewModel call sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under a lock, re-registers observers and
 * refreshes only the views whose bits are set. Bits 0x1, 0x2, 0x4 and 0x8 mark the image URL,
 * visibility, title and subtitle LiveData, 0x20 marks a new view model and 0x40 marks a full
 * invalidation.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFeedAnnouncementCardModuleBindingImpl extends ViewFeedAnnouncementCardModuleBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewFeedAnnouncementCardModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root, title, subtitle and logo. sViewsWithIds is null, so all
        // four are found through their binding tags rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFeedAnnouncementCardModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives observer slots 0 to 3: image URL, visibility, title and
        // subtitle, in the same order as the onFieldChange switch. Index 2 is the subtitle and
        // index 1 is the title, so the order of the casts matters.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing each tag once its view is mapped removes the marker data binding uses to find
        // views.
        this.announcementCardSubtitle.setTag(null);
        this.announcementCardTitle.setTag(null);
        this.imageAnnouncementLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x40 is included in every mask
                // executeBindings tests, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x40L;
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
        // Id 16 goes to setV and id 18 to setViewModel, and 18 is also the id setViewModel
        // reports. Any other id returns false.
        if (16 == variableId) {
            setV((android.view.View) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.FeedAnnouncementCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View V) {
        // setV neither marks a bit nor requests a rebind, because executeBindings never reads mV.
        this.mV = V;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.FeedAnnouncementCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot that updateLiveDataRegistration used for that LiveData, so
        // it must stay in step with executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are cleared while the lock is held, so a change during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGetValue = null;
        com.torrovik.storefront.viewmodels.feed.FeedAnnouncementCardViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelImageUrlGetValue = null;
        int viewModelVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        boolean viewModelVisibilityUnboxViewModelVisibility = false;
        java.lang.Boolean viewModelVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibility = null;

        // 0x6f is 0x40, 0x20 and the four LiveData bits together. Each inner mask adds 0x60 to one
        // LiveData bit, so a new view model or a full invalidation refreshes all four values,
        // while one LiveData change refreshes only its own view. Example: a title change sets 0x4;
        // 0x4 & 0x64 is nonzero while 0x61, 0x62 and 0x68 give zero, so only the title text is
        // rewritten.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Re-pointing slot 0 at the current LiveData, or at null without a view model,
                    // moves the observer when the view model changes.
                    updateLiveDataRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.getValue()
                        viewModelVisibilityGetValue = viewModelVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
                    viewModelVisibilityUnboxViewModelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelVisibilityUnboxViewModelVisibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVisibilityViewGONEViewVISIBLE = ((viewModelVisibilityUnboxViewModelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null subtitle value is passed on as it is, for example when there is no view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementCardSubtitle, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementCardTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The URL string, possibly null, is handed to the app's image adapter for the logo.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageUrl(this.imageAnnouncementLogo, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView0.setVisibility(viewModelVisibilityViewGONEViewVISIBLE);
        }
        // The click listener is attached only on a full invalidation, such as the first pass after
        // construction. A new view model does not need it again, because the callback reads
        // mViewModel when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.feed.FeedAnnouncementCardViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between. A click with no view model does nothing, and
        // sourceId is not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
