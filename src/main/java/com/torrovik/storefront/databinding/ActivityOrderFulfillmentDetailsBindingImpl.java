/*
 * Binds the order fulfillment screen's views to OrderFulfillmentDetailsViewModel: the delivery and
 * pickup checked text views, a view-more text, a plain View, the saved-address list and a button.
 * Changes arrive through setViewModel, through a notice from the model or through a notice from
 * its shippingMethodIsDelivery field. Each of these only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, recomputes what they cover and pushes
 * the results into the views. Clicks return through _internalCallbackOnClick to the current model.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.util.ObservableField;
import com.torrovik.storefront.viewmodels.OrderFulfillmentDetailsViewModel;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;
import com.torrovik.storefront.widget.SliceButton;

public class ActivityOrderFulfillmentDetailsBindingImpl extends ActivityOrderFulfillmentDetailsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag: the
     * app bar goes to slot 7 and the toolbar to slot 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckedTextView mboundView1;
    @NonNull
    private final CheckedTextView mboundView2;
    @NonNull
    private final MaterialTextView mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final SliceButton mboundView6;
    // listeners
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings fills a 9-slot array from the root's view tree: slots 0 to 6 hold the tagged
     * views, and slots 7 and 8 come from sViewsWithIds. The private constructor then unpacks this
     * array.
     */
    public ActivityOrderFulfillmentDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderFulfillmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the model's shippingMethodIsDelivery field and 1 for
        // the model itself, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SliceButton) bindings[6];
        this.mboundView6.setTag(null);
        this.savedAddressesContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        mCallback62 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it passes the 0x6 and 0x7 masks in executeBindings
                // and is the only bit that attaches click listeners. Assigning it, rather than
                // OR-ing, replaces the all-ones start value.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the view model slot, the same id setViewModel announces. Any other id
        // returns false, so the caller knows the value was not applied.
        if (12 == variableId) {
            setViewModel((OrderFulfillmentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderFulfillmentDetailsViewModel ViewModel) {
        // Moves the slot-1 change listener onto the new model, so that model's notices reach
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registration fired. Returning true means a dirty bit was set
        // and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShippingMethodIsDelivery((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((OrderFulfillmentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShippingMethodIsDelivery(ObservableField<Boolean> ViewModelShippingMethodIsDelivery, int fieldId) {
        // Only a notice with field id 0 counts. Any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 on its own passes the 0x7 checks, so the checked states and colors
                    // are redone. The 0x6 visibility block is skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OrderFulfillmentDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that lands while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColorCheckedTextViewUnchecked = 0;
        int viewModelTextColorCheckedTextViewChecked = 0;
        boolean viewModelShippingMethodIsDeliveryGetValue = false;
        boolean viewModelShippingMethodIsPickup = false;
        int displayAddressListVisibility = 0;
        int displayViewMoreVisibility = 0;
        int deliveryStyle = 0;
        int pickupStyle = 0;
        OrderFulfillmentDetailsViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelShippingMethodIsDelivery = null;

        // Bits: 0x1 is the delivery field, 0x2 the view model and 0x4 a full refresh. 0x8/0x10
        // record the address-list branch, 0x200/0x400 the view-more branch, and 0x20/0x80 and
        // 0x40/0x100 the pickup and delivery branches.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelDisplayAddressList = false;
                boolean viewModelDisplayViewMore = false;
                // A null model leaves both flags false, so mboundView4, mboundView5 and the list
                // all become GONE.
                if (viewModel != null) {
                    // read viewModel.displayAddressList()
                    viewModelDisplayAddressList = viewModel.displayAddressList();
                    // read viewModel.displayViewMore()
                    viewModelDisplayViewMore = viewModel.displayViewMore();
                }
                if (viewModelDisplayAddressList) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                if (viewModelDisplayViewMore) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                displayAddressListVisibility = viewModelDisplayAddressList ? View.VISIBLE : View.GONE;
                displayViewMoreVisibility = viewModelDisplayViewMore ? View.VISIBLE : View.GONE;
            }

            if (viewModel != null) {
                // read viewModel.getShippingMethodIsDelivery()
                viewModelShippingMethodIsDelivery = viewModel.getShippingMethodIsDelivery();
            }
            // Registering again on every pass moves the listener onto whichever field object the
            // model returns now, so a replaced field is still observed.
            updateRegistration(0, viewModelShippingMethodIsDelivery);

            viewModelShippingMethodIsDeliveryGetValue = ViewDataBinding.safeUnbox(viewModelShippingMethodIsDelivery != null ? viewModelShippingMethodIsDelivery.get() : null);
            // Delivery true sets 0x40 and 0x100, and false sets 0x20 and 0x80. Either pair meets
            // both the 0xc0 and the 0x120 test below, so both colors are read whenever this block
            // runs.
            if (viewModelShippingMethodIsDeliveryGetValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            viewModelShippingMethodIsPickup = !viewModelShippingMethodIsDeliveryGetValue;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTextColorCheckedTextViewUnchecked()
                    viewModelTextColorCheckedTextViewUnchecked = viewModel.getTextColorCheckedTextViewUnchecked();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTextColorCheckedTextViewChecked()
                    viewModelTextColorCheckedTextViewChecked = viewModel.getTextColorCheckedTextViewChecked();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the selected option gets the checked text color, the other one the unchecked color
            deliveryStyle = viewModelShippingMethodIsDeliveryGetValue ? viewModelTextColorCheckedTextViewChecked : viewModelTextColorCheckedTextViewUnchecked;
            pickupStyle = viewModelShippingMethodIsDeliveryGetValue ? viewModelTextColorCheckedTextViewUnchecked : viewModelTextColorCheckedTextViewChecked;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setChecked(viewModelShippingMethodIsDeliveryGetValue);
            DataBindingAdapters.setStyle(this.mboundView1, deliveryStyle);
            this.mboundView2.setChecked(viewModelShippingMethodIsPickup);
            DataBindingAdapters.setStyle(this.mboundView2, pickupStyle);
        }
        // Runs only on a full refresh, because the same four listener objects last for the
        // binding's lifetime and read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback59);
            this.mboundView2.setOnClickListener(mCallback60);
            this.mboundView4.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback62);
        }
        // Visibility depends only on the model's display methods, not on the delivery field.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setVisibility(displayViewMoreVisibility);
            this.mboundView5.setVisibility(displayAddressListVisibility);
            this.savedAddressesContainer.setVisibility(displayAddressListVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel when the click happens and does nothing if no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OrderFulfillmentDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickOrderFulfillmentDelivery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                OrderFulfillmentDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAddAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OrderFulfillmentDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickOrderFulfillmentPickup();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                OrderFulfillmentDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickViewMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
