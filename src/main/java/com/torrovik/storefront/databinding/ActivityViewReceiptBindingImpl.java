/*
 * Writes ViewReceiptViewModel values into the receipt screen's views and sends two clicks back to
 * the model. mapBindings fills a 19-slot array from the root: slots 12 to 18 come from the id
 * table, and the rest are views this class writes to. The constructor gives the id views and the
 * two buttons to the parent and keeps the others. The shared state is the mDirtyFlags bitmask.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings later takes
 * and clears the mask under the lock and writes text, visibility and enabled state. Model values
 * are read through plain getters, so a changed getter result appears only after another
 * setViewModel or invalidateAll.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ViewReceiptViewModel;

public class ActivityViewReceiptBindingImpl extends ActivityViewReceiptBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener, com.torrovik.storefront.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 through 18 of the bindings array; these slot numbers must
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.shop_title, 14);
        sViewsWithIds.put(R.id.order_details, 15);
        sViewsWithIds.put(R.id.orderitems_container, 16);
        sViewsWithIds.put(R.id.line_items, 17);
        sViewsWithIds.put(R.id.order_info, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Kotlin Function0 handed to submitButton. It is built with this binding as its listener and
     * source id 1.
     */
    private final kotlin.jvm.functions.Function0 mCallback76;

    public ActivityViewReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, one for each view index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityViewReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is consistent with onFieldChange always returning
        // false. The submit and full-menu buttons come from slots 2 and 3; the other views passed
        // up come from the id slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torrovik.storefront.widget.CTAProgressButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.torrovik.storefront.widget.SliceButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was set in the layout and used to find this view during mapBindings,
        // so the view ends up with no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        this.viewFullMenuButton.setTag(null);
        // Links this binding to the root view so that bind on that view later returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback77 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Both callbacks are created once and reused on every rebind. Source id 2 is the full-menu
        // click and source id 1 is the reorder action.
        mCallback76 = new com.torrovik.storefront.generated.callback.Function0(this, 1);
        // Sets the full-invalidation bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit that attaches the click handlers. setViewModel adds 0x1,
                // and the 0x3 mask in executeBindings matches either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel. For example, setVariable(12, model) calls
        // setViewModel and returns true, while any other id returns false and leaves everything
        // unchanged. A value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setViewModel((ViewReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ViewReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model bit, so the click handlers keep their earlier wiring.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that viewModel (id 12) changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means bits set while binding runs are kept
        // for the next pass and not wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedPersonalDetails = null;
        boolean viewModelValidForReorder = false;
        int viewModelDisplaySpecialInstructionsViewModelSpecialInstructionsGoneViewVISIBLE = 0;
        java.lang.String viewModelFormattedOrderFulfillmentMode = null;
        java.lang.String viewModelFormattedOrderPlaced = null;
        com.torrovik.storefront.viewmodels.ViewReceiptViewModel viewModel = mViewModel;
        java.lang.String viewModelShopName = null;
        java.lang.String viewModelFormattedTotal = null;
        boolean viewModelDisplaySpecialInstructions = false;
        java.lang.String viewModelFormattedPaymentMethod = null;
        java.lang.String viewModelSubmitButtonText = null;
        java.lang.String viewModelFormattedOrderNum = null;
        java.lang.String viewModelSpecialInstructions = null;

        // Runs on a new model or on full invalidation. With a null model every local keeps its
        // default: null text and false flags.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitButtonText
                    viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                    // read viewModel.formattedOrderFulfillmentMode
                    viewModelFormattedOrderFulfillmentMode = viewModel.getFormattedOrderFulfillmentMode();
                    // read viewModel.formattedOrderNum
                    viewModelFormattedOrderNum = viewModel.getFormattedOrderNum();
                    // read viewModel.formattedOrderPlaced
                    viewModelFormattedOrderPlaced = viewModel.getFormattedOrderPlaced();
                    // read viewModel.validForReorder
                    viewModelValidForReorder = viewModel.isValidForReorder();
                    // read viewModel.shopName
                    viewModelShopName = viewModel.getShopName();
                    // read viewModel.formattedTotal
                    viewModelFormattedTotal = viewModel.getFormattedTotal();
                    // read viewModel.displaySpecialInstructions()
                    viewModelDisplaySpecialInstructions = viewModel.displaySpecialInstructions();
                    // read viewModel.formattedPaymentMethod
                    viewModelFormattedPaymentMethod = viewModel.getFormattedPaymentMethod();
                    // read viewModel.formattedPersonalDetails
                    viewModelFormattedPersonalDetails = viewModel.getFormattedPersonalDetails();
                    // read viewModel.specialInstructions
                    viewModelSpecialInstructions = viewModel.getSpecialInstructions();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    // A true result shows the special-instructions container with View.VISIBLE;
                    // false gives View.GONE, so the container takes no space. A null model
                    // therefore hides it.
                    if (viewModelDisplaySpecialInstructions) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModelDisplaySpecialInstructions ? View.VISIBLE : View.GONE
                viewModelDisplaySpecialInstructionsViewModelSpecialInstructionsGoneViewVISIBLE = ((viewModelDisplaySpecialInstructions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every model-derived value in one pass. With a null model all texts become null,
        // the container is hidden and the submit button is disabled.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShopName);
            this.mboundView10.setVisibility(viewModelDisplaySpecialInstructionsViewModelSpecialInstructionsGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSpecialInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFormattedTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFormattedOrderPlaced);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFormattedOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFormattedPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFormattedPersonalDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFormattedOrderFulfillmentMode);
            this.submitButton.setText(viewModelSubmitButtonText);
            // The submit button accepts input only while the model reports isValidForReorder; a
            // null model leaves it disabled.
            this.submitButton.setEnabled(viewModelValidForReorder);
        }
        // The handlers depend on no model value, so they are attached only on full invalidation
        // and not on every setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            // submitButton takes a Kotlin function through setOnClick rather than a
            // View.OnClickListener.
            this.submitButton.setOnClick(mCallback76);
            this.viewFullMenuButton.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.ViewReceiptViewModel viewModel = mViewModel;



        // A click while no model is set does nothing. sourceId and the clicked view are not
        // examined.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickViewFullMenu();
        }
    }
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.ViewReceiptViewModel viewModel = mViewModel;



        // A reorder request with no model is dropped. The method returns null whether or not the
        // model was called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickStartReorder();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.displaySpecialInstructions() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.displaySpecialInstructions() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
