/*
 * Binds a FeedbackViewModel to the feedback dialog's views. Four LiveData values are observed in
 * local slots 0 to 3: question one, question two, the shop name and the continue button's enabled
 * state. Nine click listeners forward taps to view model methods. Each slot owns a dirty bit (0x1,
 * 0x2, 0x4, 0x8), while 0x10 marks a new view model and 0x20 a full refresh. onFieldChange sets
 * the slot bits, and executeBindings clears the mask, re-reads only the parts whose bits are set
 * and writes them to the views. The view model itself is not observed, only its LiveData, so the
 * star content descriptions refresh only on setViewModel or invalidateAll.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

/**
 * Implementing the listener interface lets all nine click listeners share
 * _internalCallbackOnClick, each told apart by its source id.
 */
public class FragmentFeedbackDialogBindingImpl extends FragmentFeedbackDialogBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression and is found by id at slot 13. Slots 0 to 12 hold
        // the bound views, so mapBindings fills 14.
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The continue button: enabled from isButtonEnabled and wired to source id 9.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView12;
    /**
     * Shows questionOne's current value; mboundView9 below shows questionTwo's.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentFeedbackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, 0 to 3, that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            );
        // Clears the tags used to find each view during mapping.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.torrovik.storefront.widget.SliceButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shopName.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.thumbsDown.setTag(null);
        this.thumbsUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 8);
        mCallback24 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every sub-mask in executeBindings (0x31, 0x30, 0x32, 0x34, 0x38) includes 0x20,
                // so this bit alone refreshes everything. It is also the only bit that attaches
                // the click listeners.
                mDirtyFlags = 0x20L;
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel ViewModel) {
        // The view model is stored without being registered, so changes inside it, other than to
        // its four LiveData values, do not trigger a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reaches every value block but not the listener block, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuestionOne, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new questionOne value sets 0x1, so the next pass runs only the
                    // 0x31 blocks and rewrites mboundView3's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTwo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuestionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 drives the 0x32 blocks, refreshing mboundView9's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 drives the 0x34 blocks, refreshing shopName's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 drives the 0x38 blocks, re-reading isButtonEnabled and setting
                    // mboundView12's enabled state.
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
            // Snapshots and clears the mask under the lock, so changes that arrive mid-pass mark a
            // fresh round.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model, these defaults stand: the texts become null and the continue button
        // is disabled.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionOne = null;
        java.lang.String viewModelStar4 = null;
        java.lang.String viewModelStar3 = null;
        java.lang.String viewModelStar2 = null;
        java.lang.String viewModelStar1 = null;
        java.lang.String viewModelStar5 = null;
        com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelQuestionOneGetValue = null;
        java.lang.String viewModelQuestionTwoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionTwo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShopName = null;
        boolean viewModelIsButtonEnabledGetValue = false;
        java.lang.String viewModelShopNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;

        // 0x3f is the union of all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.questionOne
                        viewModelQuestionOne = viewModel.getQuestionOne();
                    }
                    // Re-points slot 0 at the current LiveData; with null it drops the previous
                    // observer. The binding must have a lifecycle owner for these registrations to
                    // deliver changes.
                    updateLiveDataRegistration(0, viewModelQuestionOne);


                // The LiveData may hold no value yet, in which case the text is set to null.
                if (viewModelQuestionOne != null) {
                    // read viewModel.questionOne.getValue()
                    viewModelQuestionOneGetValue = viewModelQuestionOne.getValue();
                }
            }
            // These descriptions come from plain method calls with nothing observed, so they
            // refresh only when 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onStarContentDescriptionAt(4)
                    viewModelStar4 = viewModel.onStarContentDescriptionAt(4);
                    // read viewModel.onStarContentDescriptionAt(3)
                    viewModelStar3 = viewModel.onStarContentDescriptionAt(3);
                    // read viewModel.onStarContentDescriptionAt(2)
                    viewModelStar2 = viewModel.onStarContentDescriptionAt(2);
                    // read viewModel.onStarContentDescriptionAt(1)
                    viewModelStar1 = viewModel.onStarContentDescriptionAt(1);
                    // read viewModel.onStarContentDescriptionAt(5)
                    viewModelStar5 = viewModel.onStarContentDescriptionAt(5);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.questionTwo
                        viewModelQuestionTwo = viewModel.getQuestionTwo();
                    }
                    updateLiveDataRegistration(1, viewModelQuestionTwo);


                if (viewModelQuestionTwo != null) {
                    // read viewModel.questionTwo.getValue()
                    viewModelQuestionTwoGetValue = viewModelQuestionTwo.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }
                    updateLiveDataRegistration(2, viewModelShopName);


                if (viewModelShopName != null) {
                    // read viewModel.shopName.getValue()
                    viewModelShopNameGetValue = viewModelShopName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.isButtonEnabled.getValue()
                    viewModelIsButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnabled.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh. A later setViewModel does not reattach them, but
            // each click reads mViewModel at that moment and so reaches the current view model.
            this.closeButton.setOnClickListener(mCallback19);
            this.mboundView12.setOnClickListener(mCallback27);
            this.star1.setOnClickListener(mCallback20);
            this.star2.setOnClickListener(mCallback21);
            this.star3.setOnClickListener(mCallback22);
            this.star4.setOnClickListener(mCallback23);
            this.star5.setOnClickListener(mCallback24);
            this.thumbsDown.setOnClickListener(mCallback25);
            this.thumbsUp.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView12.setEnabled(viewModelIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelQuestionOneGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelQuestionTwoGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelShopNameGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The content descriptions are set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {

                this.star1.setContentDescription(viewModelStar1);
                this.star2.setContentDescription(viewModelStar2);
                this.star3.setContentDescription(viewModelStar3);
                this.star4.setContentDescription(viewModelStar4);
                this.star5.setContentDescription(viewModelStar5);
            }
        }
    }
    // callback impls
    // Routes each generated click callback to the view model by its source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // mViewModel is read at click time; a click while it is null does nothing.
                com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickClose();
                }
                break;
            }
            case 2: {
                com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Star source ids 2 to 6 map to ratings 1 to 5 (source id minus 1). For
                    // example, source id 4 comes from star3 and calls onClickStar(3).
                    viewModel.onClickStar(1);
                }
                break;
            }
            case 3: {
                com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickStar(2);
                }
                break;
            }
            case 4: {
                com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickStar(3);
                }
                break;
            }
            case 5: {
                com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickStar(4);
                }
                break;
            }
            case 6: {
                com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickStar(5);
                }
                break;
            }
            case 7: {
                com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source id 7 comes from thumbsDown and id 8 from thumbsUp.
                    viewModel.onClickThumbsDown();
                }
                break;
            }
            case 8: {
                com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickThumbsUp();
                }
                break;
            }
            case 9: {
                com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source id 9 comes from the continue button, mboundView12.
                    viewModel.onClickContinue();
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
