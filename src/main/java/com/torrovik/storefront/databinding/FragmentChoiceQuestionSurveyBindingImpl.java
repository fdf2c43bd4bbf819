/*
 * Connects a choice-question survey screen to a ChoiceSurveyQuestionViewModel: it fills the
 * question title and subtitle, sets the submit button's text and visibility, and forwards back and
 * submit clicks to the view model. A single mDirtyFlags bit mask holds the shared state.
 * setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange set bits and
 * request a rebind. executeBindings then takes and clears the mask under the lock and rereads and
 * rewrites only the groups whose bits are set. LiveData values are registered in local slots 0 to
 * 2, so a later change comes back through onFieldChange carrying that slot number.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implementing the callback Listener lets both click listeners call _internalCallbackOnClick with
 * their own source id.
 */
public class FragmentChoiceQuestionSurveyBindingImpl extends FragmentChoiceQuestionSurveyBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its index in the bindings array that mapBindings fills; indexes 5 to
        // 11 cover the star holder, the five stars and the answers list, and indexes 0 to 4 are
        // the views the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stars_rating_holder, 5);
        sViewsWithIds.put(R.id.star1, 6);
        sViewsWithIds.put(R.id.star2, 7);
        sViewsWithIds.put(R.id.star3, 8);
        sViewsWithIds.put(R.id.star4, 9);
        sViewsWithIds.put(R.id.star5, 10);
        sViewsWithIds.put(R.id.answers, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback148;
    @NonNull
    private final android.view.View.OnClickListener mCallback147;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentChoiceQuestionSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size: the highest index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChoiceQuestionSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local observable slot count, matching cases 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torrovik.storefront.widget.SliceButton) bindings[4]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionSubtitle.setTag(null);
        this.questionTitle.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it
                // (0x19, 0x18, 0x1a, 0x1c, 0x10), so the next pass rereads every value and
                // attaches the click listeners.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x18, 0x1a and 0x1c, so a new view model rereads all four
            // values; the listeners stay attached because they are only set under 0x10 and read
            // mViewModel when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot comes from updateLiveDataRegistration: 0 is buttonVisibility, 1 buttonText and
        // 2 subtitleText; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonVisibility, int fieldId) {
        // Only fieldId 0 is treated as a value change; returning true makes the base class request
        // a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelButtonVisibilityViewGONEViewVISIBLE = 0;
        com.torrovik.remote.models.surveys.Question viewModelCurrentQuestion = null;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleText = null;
        com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonVisibility = null;
        java.lang.String viewModelSubtitleTextGetValue = null;
        java.lang.Boolean viewModelButtonVisibilityValue = null;
        boolean viewModelButtonVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelCurrentQuestionBody = null;

        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 is buttonVisibility (0x1), view model (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
                    // Slot 0 ties this LiveData's changes to onChangeViewModelButtonVisibility;
                    // passing null when there is no view model drops the slot's earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelButtonVisibility);


                    if (viewModelButtonVisibility != null) {
                        // read viewModel.buttonVisibility.getValue()
                        viewModelButtonVisibilityValue = viewModelButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisibility.getValue())
                    viewModelButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibilityValue);
                if((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns a null value into false, so a missing view model, a missing
                    // LiveData or a null value all lead to GONE.
                    if(viewModelButtonVisibilityGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelButtonVisibilityViewGONEViewVISIBLE = ((viewModelButtonVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // currentQuestion is read with a plain getter, not through LiveData, so the title is
            // refreshed only when the view model is replaced or everything is invalidated (mask
            // 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentQuestion
                        viewModelCurrentQuestion = viewModel.getCurrentQuestion();
                    }


                    // A null question leaves the body null, and the title is then set to null
                    // text.
                    if (viewModelCurrentQuestion != null) {
                        // read viewModel.currentQuestion.body
                        viewModelCurrentQuestionBody = viewModelCurrentQuestion.getBody();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            // 0x1c is subtitleText (0x4), view model and full rebind; for example, a subtitle
            // change alone sets only 0x4, so only this block and the questionSubtitle write run.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.getValue()
                        viewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind; they need no refresh when the view model
        // changes, because each click reads mViewModel at that moment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBack.setOnClickListener(mCallback147);
            this.submitButton.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionSubtitle, viewModelSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTitle, viewModelCurrentQuestionBody);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelButtonTextGetValue);
        }
        // Uses the same 0x19 mask as the read, so visibility is written only when it was
        // recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.submitButton.setVisibility(viewModelButtonVisibilityViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Ids match the listeners built in the constructor: 2 is submit and 1 is back.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that comes before any view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonVisibility
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.subtitleText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisibility.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
