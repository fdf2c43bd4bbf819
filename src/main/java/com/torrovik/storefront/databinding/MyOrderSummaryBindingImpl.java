/*
 * Keeps an order summary card in step with a BottomNavMyOrderViewModel. The constructor locates
 * twenty views from the inflated layout. setViewModel and the LiveData callbacks set bits in a
 * shared dirty mask, and executeBindings later reads the view model and pushes text, visibility
 * and content-description values into the views. Bits 0x1 through 0x800 stand for the twelve
 * observed LiveData slots 0 to 11, 0x1000 for a new view model and 0x2000 for a full invalidation.
 * The mask is changed only under this object's lock, and executeBindings is the one place that
 * clears it. A tap on the header row is routed back to the view model's order-info toggle.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class MyOrderSummaryBindingImpl extends MyOrderSummaryBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots of the bindings array so mapBindings can place those
     * views; here the two ids take slots 18 and 19, after the views in slots 0 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_info_content, 18);
        sViewsWithIds.put(R.id.order_items, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The one click listener built here; it forwards clicks to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root and fills a 20-entry array covering slots 0 to
     * 19, which the private constructor then unpacks.
     */
    public MyOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the local field count, one observer slot for each LiveData id 0 to 11 used by
        // onFieldChange and updateLiveDataRegistration; the four views after it go to the
        // superclass.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[2]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Each slot is cast to the view type it holds in the layout, so a layout whose view types
        // differ from these casts fails here with ClassCastException.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The same capture-then-clear-tag step repeats for every bound view below, including the
        // superclass's orderId and orderInfoExpandIcon.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderId.setTag(null);
        this.orderInfoExpandIcon.setTag(null);
        // Records this binding on the root view so later lookups from that root can find it.
        setRootTag(root);
        // listeners
        mCallback62 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field is assigned, because it replaces the -1 starting
        // mask with 0x2000 and schedules the first executeBindings, which touches all of those
        // views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000. Every block mask in executeBindings includes that bit, so
     * one pass re-reads the view model, re-registers all twelve LiveData slots and re-attaches the
     * click listener, and the older bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit (a LiveData change, a new view model or a full invalidation) is still
     * waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 24, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false so the caller knows the value was not
     * taken. An object of another type under id 24 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before marking 0x1000, so the rebind it requests reads the new
     * instance. 0x1000 is in every block mask, so a swap refreshes every view and moves each
     * LiveData registration to the new instance's objects. Null is accepted and leads the next
     * pass to set null text and false-based visibilities.
     */
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding's own properties that its viewModel property changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData fires; localFieldId is the slot given to
     * updateLiveDataRegistration. Each case ends up setting bit 1 << localFieldId, for example
     * slot 5 sets 0x20. Returning true marks the change as relevant so a rebind is scheduled.
     * Unknown slots return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderPurchased((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCosts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpecialInstructions((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeliveryFeeIncluded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderDetailsTitle((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeViewModelServiceFeeIncluded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCostTitles((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPaymentMethod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderInfoExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTaxIncluded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData value change arrives with, sets the bit. Slot 0 maps to
     * 0x1, which the 0x3001 blocks in executeBindings test to refresh mboundView3.
     */
    private boolean onChangeViewModelOrderPurchased(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderPurchased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, tested by the 0x3002 blocks that refresh mboundView9.
     */
    private boolean onChangeViewModelSubtotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, tested by the 0x3004 blocks that refresh mboundView13.
     */
    private boolean onChangeViewModelCosts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCosts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialInstructions(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpecialInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10; the 0x3010 blocks then recompute the visibility shared by mboundView7 and
     * mboundView12.
     */
    private boolean onChangeViewModelDeliveryFeeIncluded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeliveryFeeIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetailsTitle(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelOrderDetailsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceFeeIncluded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelServiceFeeIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCostTitles(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCostTitles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which only changes the expand icon's content description; the expandable
     * layout from slot 18 is not written in this pass.
     */
    private boolean onChangeViewModelOrderInfoExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderInfoExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, the highest LiveData bit; the next two bits up, 0x1000 and 0x2000,
     * belong to setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelTaxIncluded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTaxIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: it first reads from the view model whatever the dirty bits ask for,
     * then writes only the views whose masks match. Example: if only subtotal changed, dirtyFlags
     * is 0x2. 0x2 & 0x3002 is nonzero, so subtotal is re-read and mboundView9 gets new text. Every
     * other mask test, such as 0x2 & 0x3001, is zero, so those views keep their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A LiveData change that arrives while this pass runs
        // sets a fresh bit in mDirtyFlags and is handled by the next pass instead of being wiped
        // by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a setViewModel call during the pass cannot switch
        // instances midway; every later read goes through this copy.
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderPurchased = null;
        java.lang.String viewModelOrderPurchasedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtotal = null;
        java.lang.String viewModelSubtotalGetValue = null;
        com.torrovik.remote.models.order.UserFacingLineItem viewModelServiceFee = null;
        com.torrovik.remote.models.order.UserFacingLineItem viewModelDeliveryFee = null;
        com.torrovik.remote.models.order.UserFacingLineItem viewModelTax = null;
        java.lang.String viewModelServiceFeeValue = null;
        java.lang.String viewModelDeliveryFeeValue = null;
        java.lang.String viewModelTaxValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCosts = null;
        java.lang.String viewModelCostsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSpecialInstructions = null;
        java.lang.String viewModelSpecialInstructionsGetValue = null;
        boolean viewModelSpecialInstructionsNull = false;
        int viewModelSpecialInstructionsViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeliveryFeeIncluded = null;
        java.lang.Boolean viewModelDeliveryFeeIncludedGetValue = null;
        int viewModelDeliveryFeeIncludedVisibility = 0;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelOrderDetailsTitle = null;
        android.text.Spanned viewModelOrderDetailsTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelServiceFeeIncluded = null;
        java.lang.Boolean viewModelServiceFeeIncludedGetValue = null;
        int viewModelServiceFeeIncludedVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCostTitles = null;
        java.lang.String viewModelCostTitlesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethod = null;
        java.lang.String viewModelPaymentMethodGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOrderInfoExpanded = null;
        boolean viewModelOrderInfoExpandedGetValue = false;
        java.lang.String viewModelOrderInfoExpandedContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelTotalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTaxIncluded = null;
        java.lang.Boolean viewModelTaxIncludedGetValue = null;
        int viewModelTaxIncludedVisibility = 0;

        // 0x3fff covers bits 0x1 through 0x2000, and every write mask below lies inside it. With
        // none of these bits set, the pass neither reads nor writes anything.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderPurchased
                        viewModelOrderPurchased = viewModel.getOrderPurchased();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always follows
                    // the current view model's object. The value is read only when the LiveData
                    // exists, and otherwise stays null.
                    updateLiveDataRegistration(0, viewModelOrderPurchased);


                    if (viewModelOrderPurchased != null) {
                        // read viewModel.orderPurchased.getValue()
                        viewModelOrderPurchasedGetValue = viewModelOrderPurchased.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtotal
                        viewModelSubtotal = viewModel.getSubtotal();
                    }
                    updateLiveDataRegistration(1, viewModelSubtotal);


                    if (viewModelSubtotal != null) {
                        // read viewModel.subtotal.getValue()
                        viewModelSubtotalGetValue = viewModelSubtotal.getValue();
                    }
            }
            // 0x3000 has no per-field bit because serviceFee, deliveryFee and tax are plain
            // line-item objects, not LiveData. They are re-read only when the view model is
            // replaced or everything is invalidated, so a change inside them alone never reaches
            // the views.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFee
                        viewModelServiceFee = viewModel.getServiceFee();
                        // read viewModel.deliveryFee
                        viewModelDeliveryFee = viewModel.getDeliveryFee();
                        // read viewModel.tax
                        viewModelTax = viewModel.getTax();
                    }


                    // Each line item may be null on its own; a null item leaves only its own text
                    // value null.
                    if (viewModelServiceFee != null) {
                        // read viewModel.serviceFee.value
                        viewModelServiceFeeValue = viewModelServiceFee.getValue();
                    }
                    if (viewModelDeliveryFee != null) {
                        // read viewModel.deliveryFee.value
                        viewModelDeliveryFeeValue = viewModelDeliveryFee.getValue();
                    }
                    if (viewModelTax != null) {
                        // read viewModel.tax.value
                        viewModelTaxValue = viewModelTax.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.costs
                        viewModelCosts = viewModel.getCosts();
                    }
                    updateLiveDataRegistration(2, viewModelCosts);


                    if (viewModelCosts != null) {
                        // read viewModel.costs.getValue()
                        viewModelCostsGetValue = viewModelCosts.getValue();
                    }
            }
            // Special instructions drive both the text of mboundView17 and the visibility of its
            // container mboundView16. A null value, or no view model, gives View.GONE. An empty
            // string is not null and still gives View.VISIBLE.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialInstructions
                        viewModelSpecialInstructions = viewModel.getSpecialInstructions();
                    }
                    updateLiveDataRegistration(3, viewModelSpecialInstructions);


                    if (viewModelSpecialInstructions != null) {
                        // read viewModel.specialInstructions.getValue()
                        viewModelSpecialInstructionsGetValue = viewModelSpecialInstructions.getValue();
                    }


                    // read (viewModel.specialInstructions.getValue()) == (null)
                    viewModelSpecialInstructionsNull = (viewModelSpecialInstructionsGetValue) == (null);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelSpecialInstructionsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (viewModel.specialInstructions.getValue()) == (null) ? View.GONE : View.VISIBLE
                    viewModelSpecialInstructionsViewGONEViewVISIBLE = ((viewModelSpecialInstructionsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null Boolean into false before Converters.toVisibility picks the
            // visibility for the delivery fee label and amount.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryFeeIncluded
                        viewModelDeliveryFeeIncluded = viewModel.getDeliveryFeeIncluded();
                    }
                    updateLiveDataRegistration(4, viewModelDeliveryFeeIncluded);


                    if (viewModelDeliveryFeeIncluded != null) {
                        // read viewModel.deliveryFeeIncluded.getValue()
                        viewModelDeliveryFeeIncludedGetValue = viewModelDeliveryFeeIncluded.getValue();
                    }


                    // read Converters.toVisibility(viewModel.deliveryFeeIncluded.getValue())
                    viewModelDeliveryFeeIncludedVisibility = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(safeUnbox(viewModelDeliveryFeeIncludedGetValue));
            }
            // The title is a Spanned rather than a String, so any styling it carries reaches
            // orderId along with the text.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDetailsTitle
                        viewModelOrderDetailsTitle = viewModel.getOrderDetailsTitle();
                    }
                    updateLiveDataRegistration(5, viewModelOrderDetailsTitle);


                    if (viewModelOrderDetailsTitle != null) {
                        // read viewModel.orderDetailsTitle.getValue()
                        viewModelOrderDetailsTitleGetValue = viewModelOrderDetailsTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFeeIncluded
                        viewModelServiceFeeIncluded = viewModel.getServiceFeeIncluded();
                    }
                    updateLiveDataRegistration(6, viewModelServiceFeeIncluded);


                    if (viewModelServiceFeeIncluded != null) {
                        // read viewModel.serviceFeeIncluded.getValue()
                        viewModelServiceFeeIncludedGetValue = viewModelServiceFeeIncluded.getValue();
                    }


                    // read Converters.toVisibility(viewModel.serviceFeeIncluded.getValue())
                    viewModelServiceFeeIncludedVisibility = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(safeUnbox(viewModelServiceFeeIncludedGetValue));
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.costTitles
                        viewModelCostTitles = viewModel.getCostTitles();
                    }
                    updateLiveDataRegistration(7, viewModelCostTitles);


                    if (viewModelCostTitles != null) {
                        // read viewModel.costTitles.getValue()
                        viewModelCostTitlesGetValue = viewModelCostTitles.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMethod
                        viewModelPaymentMethod = viewModel.getPaymentMethod();
                    }
                    updateLiveDataRegistration(8, viewModelPaymentMethod);


                    if (viewModelPaymentMethod != null) {
                        // read viewModel.paymentMethod.getValue()
                        viewModelPaymentMethodGetValue = viewModelPaymentMethod.getValue();
                    }
            }
            // A null LiveData and a null value both unbox to false, and the icon then gets the
            // expand description; true selects the collapse description. Both strings are loaded
            // through the icon's own resources.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderInfoExpanded
                        viewModelOrderInfoExpanded = viewModel.getOrderInfoExpanded();
                    }
                    updateLiveDataRegistration(9, viewModelOrderInfoExpanded);


                    // read viewModel.orderInfoExpanded.getValue()
                    viewModelOrderInfoExpandedGetValue = safeUnbox(viewModelOrderInfoExpanded != null ? viewModelOrderInfoExpanded.getValue() : null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelOrderInfoExpandedGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.orderInfoExpanded.getValue() ? @string/collapse_order_info_description : @string/expand_order_info_description
                    viewModelOrderInfoExpandedContentDescription = ((viewModelOrderInfoExpandedGetValue) ? (orderInfoExpandIcon.getResources().getString(R.string.collapse_order_info_description)) : (orderInfoExpandIcon.getResources().getString(R.string.expand_order_info_description)));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateLiveDataRegistration(10, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.getValue()
                        viewModelTotalGetValue = viewModelTotal.getValue();
                    }
            }
            // Tax visibility is shared by mboundView5 and mboundView10, while the tax amount text
            // comes from the 0x3000 block.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxIncluded
                        viewModelTaxIncluded = viewModel.getTaxIncluded();
                    }
                    updateLiveDataRegistration(11, viewModelTaxIncluded);


                    if (viewModelTaxIncluded != null) {
                        // read viewModel.taxIncluded.getValue()
                        viewModelTaxIncludedGetValue = viewModelTaxIncluded.getValue();
                    }


                    // read Converters.toVisibility(viewModel.taxIncluded.getValue())
                    viewModelTaxIncludedVisibility = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(safeUnbox(viewModelTaxIncludedGetValue));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // Guarded by bit 0x2000 alone, so the listener is attached on the first pass and after
            // invalidateAll, not on each view model change. The listener holds no view model
            // reference, so swapping view models needs no re-attach.
            this.mboundView1.setOnClickListener(mCallback62);
        }
        // Writes run after all reads, each under the same mask that computed its value, so a view
        // is written only when its locals were filled in this pass.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.mboundView10.setVisibility(viewModelTaxIncludedVisibility);
            this.mboundView5.setVisibility(viewModelTaxIncludedVisibility);
        }
        // mboundView10, mboundView11 and mboundView12 take their text from the fee block and their
        // visibility from their own Boolean blocks, so text and visibility can change in different
        // passes.
        if ((dirtyFlags & 0x3000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTaxValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelServiceFeeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDeliveryFeeValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView11.setVisibility(viewModelServiceFeeIncludedVisibility);
            this.mboundView6.setVisibility(viewModelServiceFeeIncludedVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView12.setVisibility(viewModelDeliveryFeeIncludedVisibility);
            this.mboundView7.setVisibility(viewModelDeliveryFeeIncludedVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCostsGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPaymentMethodGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView16.setVisibility(viewModelSpecialInstructionsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelSpecialInstructionsGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderPurchasedGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCostTitlesGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSubtotalGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, viewModelOrderDetailsTitleGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The content description is applied only when getBuildSdkInt() reports 4 or higher;
            // otherwise the icon keeps whatever description it already had.
            if (getBuildSdkInt() >= 4) {
                this.orderInfoExpandIcon.setContentDescription(viewModelOrderInfoExpandedContentDescription);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;



        // Reads mViewModel once and calls it only when non-null, so a click before a view model is
        // set, or after it is cleared, does nothing. sourceId and the clicked view are not
        // consulted; mCallback62 is the only listener created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickOrderInfoToggle();
        }
    }
}
