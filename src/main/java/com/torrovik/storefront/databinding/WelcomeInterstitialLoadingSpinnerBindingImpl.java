/*
 * Binds a SpinnerViewModel to the welcome interstitial layout. It maps seven views and listens to
 * eight observables: the view model and seven of its ObservableFields. It pushes their values into
 * background color, visibility, text, text color and a Lottie animation. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and re-reads only the properties whose own bit is set,
 * or whose block is also triggered by the view-model bit 0x40 or the full-refresh bit 0x100.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

/**
 * Concrete binding: the parent holds the public view fields and mViewModel, which this class fills
 * and keeps current.
 */
public class WelcomeInterstitialLoadingSpinnerBindingImpl extends WelcomeInterstitialLoadingSpinnerBinding {

    /**
     * No included layouts, so mapBindings resolves views only through tags and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the logo_container id to slot 6 of the bindings array so mapBindings can find that view
     * by id; it has no bound expression and is only handed to the parent.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_container, 6);
    }
    /**
     * Slot 5 text view, kept here because the parent exposes no field for it; it gets the summary
     * text and shares the title's visibility and text color.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100, which still
     * forces a full first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WelcomeInterstitialLoadingSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 for the bound views and 6 for logo_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WelcomeInterstitialLoadingSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one per observable slot 0 to 7 handled in onFieldChange; the
        // array slots are cast in the parent's parameter order, so a mismatch would put the wrong
        // view in a field or throw ClassCastException.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Tags are cleared once the views are mapped, leaving no binding tag on them.
        this.background.setTag(null);
        this.imageLogo.setTag(null);
        this.lottieLayerName.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.welcomeContainer.setTag(null);
        this.welcomeTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from there.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every block mask in executeBindings,
                // so this alone makes every property be re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the word, and again after any
            // setViewModel or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled, by routing to setViewModel; the cast throws
        // ClassCastException for an object that is not a SpinnerViewModel. Any other id leaves
        // state untouched and returns false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.SpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.SpinnerViewModel ViewModel) {
        // Moves the slot 6 listener to the new view model so its notifications reach
        // onChangeViewModel; a null view model is accepted.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every block mask, so swapping the view model re-reads all seven
            // fields and re-registers slots 0 to 5 and 7 against the new object's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration, so each case casts to the type
        // registered there; true means a rebind is needed, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayContentOnScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenContentOppositeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLottieAnimationSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWelcomeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWelcomeTextSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFullScreenVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.SpinnerViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayContentOnScreen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDisplayContentOnScreen, int fieldId) {
        // ObservableField reports a set() with field id 0; any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenContentOppositeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScreenContentOppositeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLottieAnimationSrc(androidx.databinding.ObservableField<java.lang.String> ViewModelLottieAnimationSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeText(androidx.databinding.ObservableField<java.lang.String> ViewModelWelcomeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeTextSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelWelcomeTextSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullScreenVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFullScreenVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the view model object itself: only an id-0 notification marks 0x40 and rebinds every
     * view, while notifications carrying another id are ignored.
     */
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.SpinnerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is tested only by the background-color block, whose mask is 0x1c0 = 0x100 | 0x80 |
     * 0x40.
     */
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a notification that lands during this pass sets fresh
        // bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below works on the same view model even if setViewModel runs
        // meanwhile.
        com.torrovik.storefront.viewmodels.SpinnerViewModel viewModel = mViewModel;
        // Defaults apply when the view model or a field is null: false gives GONE, 0 gives color
        // 0, and null gives empty text and animation input.
        int viewModelDisplayContentVisibilityOnScreenFloat = 0;
        boolean viewModelDisplayContentOnScreenGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDisplayContentOnScreen = null;
        int viewModelScreenContentOppositeColorGet = 0;
        int viewModelFullScreenVisibilityViewVISIBLEViewGONE = 0;
        int viewModelBackgroundColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScreenContentOppositeColor1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWelcomeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWelcomeTextSummary = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFullScreenVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLottieAnimationSrc = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundColor = null;
        java.lang.String viewModelLottieAnimationSrcGet = null;
        java.lang.String viewModelWelcomeTextSummaryGet = null;
        boolean viewModelFullScreenVisibilityGet = false;
        java.lang.String viewModelWelcomeTextGet = null;

        // 0x1ff covers bits 0 to 8. For example, dirty 0x8 (welcome text changed) enters only the
        // 0x148 block and later only resets welcomeTitle's text.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayContentOnScreen
                        viewModelDisplayContentOnScreen = viewModel.getDisplayContentOnScreen();
                    }
                    // Called even when the field is null, so slot 0 always follows the field the
                    // current view model exposes.
                    updateRegistration(0, viewModelDisplayContentOnScreen);


                    if (viewModelDisplayContentOnScreen != null) {
                        // read viewModel.displayContentOnScreen.get()
                        viewModelDisplayContentOnScreenGet = ViewDataBinding.safeUnbox(viewModelDisplayContentOnScreen.get());
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelDisplayContentOnScreenGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.displayContentOnScreen.get() ? View.VISIBLE : View.GONE
                    viewModelDisplayContentVisibilityOnScreenFloat = ((viewModelDisplayContentOnScreenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenContentOppositeColor
                        viewModelScreenContentOppositeColor1 = viewModel.getScreenContentOppositeColor();
                    }
                    // Slot 1 tracks the text color field shared by title and summary.
                    updateRegistration(1, viewModelScreenContentOppositeColor1);


                    if (viewModelScreenContentOppositeColor1 != null) {
                        // read viewModel.screenContentOppositeColor.get()
                        viewModelScreenContentOppositeColorGet = ViewDataBinding.safeUnbox(viewModelScreenContentOppositeColor1.get());
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lottieAnimationSrc
                        viewModelLottieAnimationSrc = viewModel.getLottieAnimationSrc();
                    }
                    updateRegistration(2, viewModelLottieAnimationSrc);


                    if (viewModelLottieAnimationSrc != null) {
                        // read viewModel.lottieAnimationSrc.get()
                        viewModelLottieAnimationSrcGet = viewModelLottieAnimationSrc.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welcomeText
                        viewModelWelcomeText = viewModel.getWelcomeText();
                    }
                    updateRegistration(3, viewModelWelcomeText);


                    if (viewModelWelcomeText != null) {
                        // read viewModel.welcomeText.get()
                        viewModelWelcomeTextGet = viewModelWelcomeText.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welcomeTextSummary
                        viewModelWelcomeTextSummary = viewModel.getWelcomeTextSummary();
                    }
                    updateRegistration(4, viewModelWelcomeTextSummary);


                    if (viewModelWelcomeTextSummary != null) {
                        // read viewModel.welcomeTextSummary.get()
                        viewModelWelcomeTextSummaryGet = viewModelWelcomeTextSummary.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullScreenVisibility
                        viewModelFullScreenVisibility = viewModel.getFullScreenVisibility();
                    }
                    // Slot 5 drives only welcomeContainer's visibility.
                    updateRegistration(5, viewModelFullScreenVisibility);


                    if (viewModelFullScreenVisibility != null) {
                        // read viewModel.fullScreenVisibility.get()
                        viewModelFullScreenVisibilityGet = ViewDataBinding.safeUnbox(viewModelFullScreenVisibility.get());
                    }
                if((dirtyFlags & 0x160L) != 0) {
                    if(viewModelFullScreenVisibilityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.fullScreenVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelFullScreenVisibilityViewVISIBLEViewGONE = ((viewModelFullScreenVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    // Slot 7 feeds the background color adapter.
                    updateRegistration(7, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = ViewDataBinding.safeUnbox(viewModelBackgroundColor.get());
                    }
            }
        }
        // Each setter below tests the same mask as the block that computed its value, so a local
        // left at its default is never written to a view.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Background color goes through the project adapter rather than a direct view call.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.viewBackgroundColor(this.background, viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // One visibility value drives logo, summary and title together.
            this.imageLogo.setVisibility(viewModelDisplayContentVisibilityOnScreenFloat);
            this.mboundView5.setVisibility(viewModelDisplayContentVisibilityOnScreenFloat);
            this.welcomeTitle.setVisibility(viewModelDisplayContentVisibilityOnScreenFloat);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.loadLottieAnimation(this.lottieLayerName, viewModelLottieAnimationSrcGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Summary and title always receive the same color value.
            this.mboundView5.setTextColor(viewModelScreenContentOppositeColorGet);
            this.welcomeTitle.setTextColor(viewModelScreenContentOppositeColorGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWelcomeTextSummaryGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Only the container follows fullScreenVisibility; the views inside it keep their own
            // visibility from displayContentOnScreen.
            this.welcomeContainer.setVisibility(viewModelFullScreenVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeTitle, viewModelWelcomeTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.displayContentOnScreen
        flag 1 (0x2L): viewModel.screenContentOppositeColor
        flag 2 (0x4L): viewModel.lottieAnimationSrc
        flag 3 (0x8L): viewModel.welcomeText
        flag 4 (0x10L): viewModel.welcomeTextSummary
        flag 5 (0x20L): viewModel.fullScreenVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.backgroundColor
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.fullScreenVisibility.get()? View.VISIBLE: View.GONE
        flag 10 (0x400L): viewModel.fullScreenVisibility.get()? View.VISIBLE: View.GONE
        flag 11 (0x800L): viewModel.displayContentOnScreen.get()? View.VISIBLE: View.GONE
        flag 12 (0x1000L): viewModel.displayContentOnScreen.get()? View.VISIBLE: View.GONE
    flag mapping end*/
}
