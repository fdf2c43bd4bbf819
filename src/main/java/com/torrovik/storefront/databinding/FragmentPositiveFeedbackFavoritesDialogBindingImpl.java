/*
 * Binds a feedback dialog layout to a PositiveFeedbackFavoritesViewModel. Three LiveData values
 * set the visibility of the spinner container, the title text, and one shared visibility for the
 * close button, item list and a button. setViewModel, the LiveData change callbacks and
 * invalidateAll each record a change as a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and applies only the view updates whose masks
 * match. Two click listeners, with ids 1 and 2, route through _internalCallbackOnClick to the view
 * model, which is checked for null at click time.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class FragmentPositiveFeedbackFavoritesDialogBindingImpl extends FragmentPositiveFeedbackFavoritesDialogBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 8 of the bindings array; the private constructor casts those
        // slots to the spinner, the tick animation and the title, after the tagged views in slots
        // 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_spinner, 6);
        sViewsWithIds.put(R.id.tick, 7);
        sViewsWithIds.put(R.id.positive_feedback_food_favorite_title, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Callback id 2 goes to the close button and id 1 to mboundView4; the id is the sourceId that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    public FragmentPositiveFeedbackFavoritesDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array and covers slots 0 to 8, the highest being the title
        // at slot 8 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPositiveFeedbackFavoritesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields; it matches localFieldId 0 to 2 in onFieldChange
        // and the three updateLiveDataRegistration slots. The array casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.torrovik.storefront.view.DividerRecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        // Clears the tag that was used to find each view while mapping, so the view keeps no
        // leftover tag.
        this.closeButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.items.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback148 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and listener exists, because the first executeBindings
        // uses them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-binding bit, and every mask in executeBindings (0x1f, 0x19,
                // 0x1a, 0x1c, 0x10) contains it. Assigning it rather than OR-ing it drops no work,
                // since this one bit already forces every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the viewModel variable id and the same id passed to notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.orderfeedback.PositiveFeedbackFavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.orderfeedback.PositiveFeedbackFavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three LiveData. It does not re-attach the click listeners, which
            // use the 0x10 bit only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 spinner visibility, 1
        // thanks text, 2 order details flag. Returning true signals that a rebind is needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingSpinnerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelThanksText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelAreOrderDetailsPopulated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingSpinnerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingSpinnerVisibility, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other fieldId is ignored and
        // returns false.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThanksText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelThanksText, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreOrderDetailsPopulated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAreOrderDetailsPopulated, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreOrderDetailsPopulated = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingSpinnerVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingSpinnerVisibility = false;
        int viewModelLoadingSpinnerVisibilityViewVISIBLEViewGONE = 0;
        int viewModelAreOrderDetailsPopulatedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelThanksText = null;
        java.lang.CharSequence viewModelThanksTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> areOrderDetailsPopulated = null;
        // mViewModel is read once, so the whole pass uses one object even if setViewModel runs at
        // the same time.
        com.torrovik.storefront.viewmodels.orderfeedback.PositiveFeedbackFavoritesViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4, meaning some LiveData, the view model or the initial binding
        // changed and values must be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a thanks-text change sets only 0x2, and 0x2 & 0x19 is 0, so the spinner
            // value is neither read nor applied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingSpinnerVisibility
                        loadingSpinnerVisibility = viewModel.getLoadingSpinnerVisibility();
                    }
                    // Registers even when the LiveData is null, so a new or null view model
                    // replaces the source observed in slot 0.
                    updateLiveDataRegistration(0, loadingSpinnerVisibility);


                    if (loadingSpinnerVisibility != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoadingSpinnerVisibility().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxLoadingSpinnerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(loadingSpinnerVisibility.getValue());
                    }
                // Records the chosen branch in the local flags: 0x100 for VISIBLE, 0x80 for GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoadingSpinnerVisibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoadingSpinnerVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingSpinnerVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoadingSpinnerVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thanksText
                        viewModelThanksText = viewModel.getThanksText();
                    }
                    updateLiveDataRegistration(1, viewModelThanksText);


                    // When the LiveData is null, the text stays null and is passed on as-is to
                    // setText.
                    if (viewModelThanksText != null) {
                        // read viewModel.thanksText.getValue()
                        viewModelThanksTextGetValue = viewModelThanksText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areOrderDetailsPopulated
                        areOrderDetailsPopulated = viewModel.getAreOrderDetailsPopulated();
                    }
                    updateLiveDataRegistration(2, areOrderDetailsPopulated);


                    if (areOrderDetailsPopulated != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAreOrderDetailsPopulated().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAreOrderDetailsPopulated = androidx.databinding.ViewDataBinding.safeUnbox(areOrderDetailsPopulated.getValue());
                    }
                // 0x40 marks VISIBLE and 0x20 marks GONE for the order details flag.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAreOrderDetailsPopulated) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAreOrderDetailsPopulated().getValue()) ? View.VISIBLE : View.GONE
                    viewModelAreOrderDetailsPopulatedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAreOrderDetailsPopulated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // One value drives three views: true gives VISIBLE, while false, a null value or a null
        // view model gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.closeButton.setVisibility(viewModelAreOrderDetailsPopulatedViewVISIBLEViewGONE);
            this.items.setVisibility(viewModelAreOrderDetailsPopulatedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelAreOrderDetailsPopulatedViewVISIBLEViewGONE);
        }
        // Listeners are set only on the initial-binding bit. They read mViewModel when clicked, so
        // replacing the view model does not require setting them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeButton.setOnClickListener(mCallback148);
            this.mboundView4.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the title from thanksText.getValue(); the masks make this run only when that
            // LiveData, the view model or the initial bit changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, viewModelThanksTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The RelativeLayout in slot 1 takes its visibility from loadingSpinnerVisibility.
            this.mboundView1.setVisibility(viewModelLoadingSpinnerVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.orderfeedback.PositiveFeedbackFavoritesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 (mboundView4) calls addToFavoritesClick and 2 (close button) calls
        // clickClose. With a null view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addToFavoritesClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingSpinnerVisibility
        flag 1 (0x2L): viewModel.thanksText
        flag 2 (0x4L): viewModel.areOrderDetailsPopulated
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): viewModel.areOrderDetailsPopulated.getValue() is false (View.GONE)
        flag 6 (0x40L): viewModel.areOrderDetailsPopulated.getValue() is true (View.VISIBLE)
        flag 7 (0x80L): viewModel.loadingSpinnerVisibility.getValue() is false (View.GONE)
        flag 8 (0x100L): viewModel.loadingSpinnerVisibility.getValue() is true (View.VISIBLE)
    flag mapping end*/
}
