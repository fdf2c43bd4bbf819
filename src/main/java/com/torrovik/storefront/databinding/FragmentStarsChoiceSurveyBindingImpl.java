/*
 * Keeps a five-star survey screen in step with a StarsChoiceSurveyQuestionViewModel: a title text,
 * five star animation views, five frames whose visibility follows Boolean LiveData values, and a
 * close text. Setting the view model, or a change in any of six observed LiveData values, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the affected values, re-registers the observers and updates only
 * the affected views. Clicks reach _internalCallbackOnClick through six callback objects tagged
 * with source ids, and go to whichever view model is current at click time.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implementing the callback Listener lets each click callback built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentStarsChoiceSurveyBindingImpl extends FragmentStarsChoiceSurveyBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only resolves views within this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here with their slot in the
     * bindings array; stars_container lands in bindings[13] and is handed to the superclass as the
     * LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stars_container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Frames at slots 1, 3, 5, 7 and 9 take their visibility from the first, second, third, forth
     * and fifth star visibility values respectively; mboundView0 is the root and gets no binding.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shows the view model's survey title, and is rewritten only when bit 0x1, 0x80 or 0x100 is
     * dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the close click callback (source id 6) but has no text binding.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Source ids set in the constructor: mCallback85 to mCallback89 carry ids 1 to 5 and are
     * attached to star1 to star5, while mCallback90 carries id 6 and is attached to mboundView12.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    @NonNull
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, slots 0 to 13, with the
     * tagged views plus the stars_container entry from sViewsWithIds; the private constructor then
     * casts each slot to its expected view type.
     */
    public FragmentStarsChoiceSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStarsChoiceSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData observer slots, 0 to 5, that executeBindings registers;
        // the star views come from the even slots 2 to 10.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil.getBinding on that root
        // can return it.
        setRootTag(root);
        // listeners
        mCallback89 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 5);
        mCallback87 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 6);
        mCallback88 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Called last so every field and callback exists before the first rebind is requested; the
        // full refresh it schedules also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x100 rather than ORing discards any other pending bits, which does not lose work
     * because every mask in executeBindings includes 0x100: for example 0x100 & 0x181 and 0x100 &
     * 0x1a0 are both non-zero, so the next pass re-reads every value, re-registers all six
     * observers, rewrites every bound view and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, counts as pending until executeBindings
        // zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 23 and 24 select the view and the view model; any other id leaves this binding untouched
     * and returns false. A value of the wrong type for a known id fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setView((android.view.View) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it, so the screen does not change on this call.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Bit 0x80 appears in every per-value mask, so the next pass re-reads the title and all five
     * visibilities from the new view model and moves the LiveData observers onto its values; the
     * listeners are not re-attached because they read mViewModel at click time.
     */
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and slot n
     * sets dirty bit 1 << n; a true return tells the base class to schedule a rebind, while an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSurveyTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFifthStarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelForthStarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstStarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondStarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelThirdStarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData change arrives with, marks the title dirty; any other id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModelSurveyTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurveyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which selects only the fifth-star block and mboundView9.
     */
    private boolean onChangeViewModelFifthStarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFifthStarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which selects only the forth-star block and mboundView7.
     */
    private boolean onChangeViewModelForthStarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelForthStarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which selects only the first-star block and mboundView1.
     */
    private boolean onChangeViewModelFirstStarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFirstStarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which selects only the second-star block and mboundView3.
     */
    private boolean onChangeViewModelSecondStarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSecondStarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which selects only the third-star block and mboundView5.
     */
    private boolean onChangeViewModelThirdStarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelThirdStarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reading and zeroing mDirtyFlags in one locked step means a change that lands during this
     * pass sets a fresh bit and a new rebind instead of being wiped by a later reset. Worked case:
     * the fifth LiveData posts true and slot 1 sets 0x2; here 0x2 & 0x1bf is non-zero, only the
     * 0x182 inner mask matches, the value unboxes to true, and only mboundView9 is set to VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSurveyTitleGetValue = null;
        int viewModelFifthStarVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFifthStarVisibility = null;
        int viewModelForthStarVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelForthStarVisibility = null;
        int viewModelFirstStarVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstStarVisibility = null;
        int viewModelSecondStarVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondStarVisibility = null;
        int viewModelThirdStarVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSurveyTitle = null;
        com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelThirdStarVisibility = null;
        java.lang.Boolean viewModelThirdStarVisibilityGetValue = null;
        java.lang.Boolean viewModelFifthStarVisibilityGetValue = null;
        java.lang.Boolean viewModelForthStarVisibilityGetValue = null;
        java.lang.Boolean viewModelFirstStarVisibilityGetValue = null;
        java.lang.Boolean viewModelSecondStarVisibilityGetValue = null;

        // 0x1bf covers bits 0x1 to 0x20 plus 0x80 and 0x100, and every later mask is a subset of
        // it, so if none is set the pass reads nothing and changes no view.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is the title bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SurveyTitle
                        viewModelSurveyTitle = viewModel.getSurveyTitle();
                    }
                    // Registration runs even when the view model or its LiveData is null, so the
                    // observer on a previous title LiveData is dropped and slot 0 follows the
                    // current one.
                    updateLiveDataRegistration(0, viewModelSurveyTitle);


                    // A null LiveData or an unset value leaves the text value null.
                    if (viewModelSurveyTitle != null) {
                        // read viewModel.SurveyTitle.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSurveyTitleGetValue = viewModelSurveyTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.FifthStarVisibility
                    viewModelFifthStarVisibility = viewModel.getFifthStarVisibility();
                }
                // Same pattern as slot 0: the fifth-star observer moves to the current LiveData,
                // or is released when there is none.
                updateLiveDataRegistration(1, viewModelFifthStarVisibility);


                if (viewModelFifthStarVisibility != null) {
                    // read viewModel.FifthStarVisibility.getValue()
                    viewModelFifthStarVisibilityGetValue = viewModelFifthStarVisibility.getValue();
                }
                // safeUnbox maps a null Boolean to false, so a missing view model, LiveData or
                // value hides the frame with GONE rather than failing.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFifthStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFifthStarVisibilityGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFifthStarVisibilityGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FifthStarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFifthStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFifthStarVisibilityGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FifthStarVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFifthStarVisibilityViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelFifthStarVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The blocks run in bit order, forth star (0x4) before first star (0x8), not star
            // order; each writes only its own locals, so the order does not change the result.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ForthStarVisibility
                    viewModelForthStarVisibility = viewModel.getForthStarVisibility();
                }
                updateLiveDataRegistration(2, viewModelForthStarVisibility);


                if (viewModelForthStarVisibility != null) {
                    // read viewModel.ForthStarVisibility.getValue()
                    viewModelForthStarVisibilityGetValue = viewModelForthStarVisibility.getValue();
                }
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelForthStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForthStarVisibilityGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelForthStarVisibilityGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ForthStarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelForthStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForthStarVisibilityGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ForthStarVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelForthStarVisibilityViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelForthStarVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x188 selects the first-star value, later written to mboundView1.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.FirstStarVisibility
                    viewModelFirstStarVisibility = viewModel.getFirstStarVisibility();
                }
                updateLiveDataRegistration(3, viewModelFirstStarVisibility);


                if (viewModelFirstStarVisibility != null) {
                    // read viewModel.FirstStarVisibility.getValue()
                    viewModelFirstStarVisibilityGetValue = viewModelFirstStarVisibility.getValue();
                }
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFirstStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstStarVisibilityGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFirstStarVisibilityGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FirstStarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFirstStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstStarVisibilityGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FirstStarVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFirstStarVisibilityViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelFirstStarVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x190 selects the second-star value, later written to mboundView3.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.SecondStarVisibility
                    viewModelSecondStarVisibility = viewModel.getSecondStarVisibility();
                }
                updateLiveDataRegistration(4, viewModelSecondStarVisibility);


                if (viewModelSecondStarVisibility != null) {
                    // read viewModel.SecondStarVisibility.getValue()
                    viewModelSecondStarVisibilityGetValue = viewModelSecondStarVisibility.getValue();
                }
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSecondStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondStarVisibilityGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSecondStarVisibilityGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.SecondStarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSecondStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondStarVisibilityGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.SecondStarVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSecondStarVisibilityViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelSecondStarVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a0 selects the third-star value, later written to mboundView5.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ThirdStarVisibility
                    viewModelThirdStarVisibility = viewModel.getThirdStarVisibility();
                }
                updateLiveDataRegistration(5, viewModelThirdStarVisibility);


                if (viewModelThirdStarVisibility != null) {
                    // read viewModel.ThirdStarVisibility.getValue()
                    viewModelThirdStarVisibilityGetValue = viewModelThirdStarVisibility.getValue();
                }
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelThirdStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThirdStarVisibilityGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelThirdStarVisibilityGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ThirdStarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelThirdStarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThirdStarVisibilityGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ThirdStarVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelThirdStarVisibilityViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelThirdStarVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Each view is written only under the same mask that computed its value above, so the
            // value used here is always the one read in this pass.
            this.mboundView1.setVisibility(viewModelFirstStarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelSurveyTitleGetValue);
        }
        // Only invalidateAll sets 0x100, so the six listeners are attached on a full refresh and
        // not again when the view model changes; they stay valid because the click path reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView12.setOnClickListener(mCallback90);
            this.star1.setOnClickListener(mCallback85);
            this.star2.setOnClickListener(mCallback86);
            this.star3.setOnClickListener(mCallback87);
            this.star4.setOnClickListener(mCallback88);
            this.star5.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView3.setVisibility(viewModelSecondStarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setVisibility(viewModelThirdStarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView7.setVisibility(viewModelForthStarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView9.setVisibility(viewModelFifthStarVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is copied to a local before the null check so a concurrent setViewModel
        // cannot swap it between the check and the call. Ids 1 to 5 pass the star number to
        // onClickStar, id 6 calls onClickClose, a null view model makes the click do nothing, and
        // an unknown id is ignored.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickStar(5);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickStar(3);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickStar(2);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickClose();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickStar(4);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickStar(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.SurveyTitle
        flag 1 (0x2L): viewModel.FifthStarVisibility
        flag 2 (0x4L): viewModel.ForthStarVisibility
        flag 3 (0x8L): viewModel.FirstStarVisibility
        flag 4 (0x10L): viewModel.SecondStarVisibility
        flag 5 (0x20L): viewModel.ThirdStarVisibility
        flag 7 (0x80L): viewModel
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FirstStarVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FirstStarVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FifthStarVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.FifthStarVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.SecondStarVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.SecondStarVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ThirdStarVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ThirdStarVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ForthStarVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ForthStarVisibility.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
