/*
 * Binds the post-order "my order" screen to a BottomNavMyOrderViewModel and passes that view model
 * on to three included child bindings. Setters and change callbacks only OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * updates only the views whose bits are set, and then runs each child's pending bindings. Three
 * LiveData values from the view model drive the banner text, the bottom margin of the inner
 * LinearLayout and the visibility of the contact-support button, and that button's click goes back
 * to the view model.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class FragmentMyOrderV2BindingImpl extends FragmentMyOrderV2Binding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the scroll view root, 1 the LinearLayout, 2 the banner, 3 the
        // button, 4 to 6 the included layouts and 7 the fragment container; setIncludes(1, ...)
        // records that the three includes sit inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"my_order_progress", "my_order_details", "my_order_summary"},
            new int[] {4, 5, 6},
            new int[] {com.torrovik.storefront.R.layout.my_order_progress,
                com.torrovik.storefront.R.layout.my_order_details,
                com.torrovik.storefront.R.layout.my_order_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container is found by its id and lands in slot 7, the last entry passed to
        // the superclass constructor.
        sViewsWithIds.put(com.torrovik.storefront.R.id.rewards_post_order_fragment, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Its bottom margin follows the cart call-to-action flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Contact-support button; executeBindings sets its visibility and its click listener.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public FragmentMyOrderV2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the eight-entry array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed-field slots, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.torrovik.storefront.databinding.MyOrderDetailsBinding) bindings[5]
            , (com.torrovik.storefront.databinding.MyOrderProgressBinding) bindings[4]
            , (com.torrovik.storefront.databinding.MyOrderSummaryBinding) bindings[6]
            , (com.torrovik.storefront.widget.BannerView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        // Each included binding is tied to this one as its containing binding.
        setContainedBinding(this.myOderDetails);
        setContainedBinding(this.myOderProgress);
        setContainedBinding(this.myOrderSummary);
        this.pointsSummaryVisual.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // The listener above, with source id 1, routes button clicks to _internalCallbackOnClick;
        // invalidateAll then sets the full-refresh bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and replaces whatever bits were set, including the
                // all-ones start value of mDirtyFlags. Every mask in executeBindings contains it,
                // so the next pass updates every view, and the three children are invalidated
                // before the rebind is requested.
                mDirtyFlags = 0x100L;
        }
        myOderProgress.invalidateAll();
        myOderDetails.invalidateAll();
        myOrderSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means this binding has unprocessed bits or any of the three children
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myOderProgress.hasPendingBindings()) {
            return true;
        }
        if (myOderDetails.hasPendingBindings()) {
            return true;
        }
        if (myOrderSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 20 and 22 are accepted; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw.
        if (20 == variableId) {
            setV((android.view.View) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View V) {
        this.mV = V;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks a new view model, and every mask in executeBindings except the
            // click-listener one contains it, so the next pass rereads all three LiveData values
            // and hands the view model to the children.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children share this lifecycle owner, so their LiveData observation follows the same
        // owner.
        myOderProgress.setLifecycleOwner(lifecycleOwner);
        myOderDetails.setLifecycleOwner(lifecycleOwner);
        myOrderSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under: 1, 2 and 5 are the LiveData slots
        // passed to updateLiveDataRegistration, while 0, 3 and 4 are the included bindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyOderProgress((com.torrovik.storefront.databinding.MyOrderProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBannerMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCartCTAButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMyOrderSummary((com.torrovik.storefront.databinding.MyOrderSummaryBinding) object, fieldId);
            case 4 :
                return onChangeMyOderDetails((com.torrovik.storefront.databinding.MyOrderDetailsBinding) object, fieldId);
            case 5 :
                return onChangeViewModelContactSupportVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler counts only fieldId 0 as a change; any other id returns false and leaves the
     * flags alone. The bits are 0x1 progress, 0x2 banner message, 0x4 cart flag, 0x8 summary, 0x10
     * details and 0x20 contact support.
     */
    private boolean onChangeMyOderProgress(com.torrovik.storefront.databinding.MyOrderProgressBinding MyOderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests the child bits 0x1, 0x8 or 0x10; they keep
                    // mDirtyFlags non-zero, so hasPendingBindings reports true until a pass clears
                    // them, and every pass runs the children's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBannerMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls inside the 0x182 mask, so the next pass rereads the message and
                    // resets the banner text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCartCTAButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCartCTAButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls inside the 0x184 mask, so the next pass recomputes the bottom
                    // margin.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyOrderSummary(com.torrovik.storefront.databinding.MyOrderSummaryBinding MyOrderSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyOderDetails(com.torrovik.storefront.databinding.MyOrderDetailsBinding MyOderDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactSupportVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContactSupportVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 falls inside the 0x1a0 mask, so the next pass recomputes the button
                    // visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so bits that another thread sets
            // during the pass are kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBannerMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContactSupportVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBannerMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCartCTAButtonVisible = null;
        java.lang.Boolean viewModelContactSupportVisibilityGetValue = null;
        java.lang.Boolean viewModelIsCartCTAButtonVisibleGetValue = null;
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;
        boolean viewModelContactSupportVisibilityGetValueBox = false;
        float mboundView1Float50ViewModelIsCartCTAButtonVisibleGetValueBoxMboundView1Float50Float0 = 0f;
        int mboundView3ViewModelContactSupportVisibilityInt8ViewVisibleInt0 = 0;
        boolean viewModelIsCartCTAButtonVisibleGetValueBox = false;

        // 0x1a6 is the union of the three LiveData masks: full refresh 0x100, view model 0x80,
        // plus 0x20, 0x4 and 0x2; with none of them set, no LiveData is read.
        if ((dirtyFlags & 0x1a6L) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerMessage
                    viewModelBannerMessage = viewModel.getBannerMessage();
                }
                // Swaps the LiveData watched in slot 1 for the current one (null when there is no
                // view model), so later value changes reach onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelBannerMessage);

                // A null LiveData or an unset value leaves the text null, and null is what
                // setBannerMessage then receives.
                if (viewModelBannerMessage != null) {
                    // read viewModel.bannerMessage.getValue()
                    viewModelBannerMessageGetValue = viewModelBannerMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCartCTAButtonVisible
                    viewModelIsCartCTAButtonVisible = viewModel.isCartCTAButtonVisible();
                }
                updateLiveDataRegistration(2, viewModelIsCartCTAButtonVisible);

                if (viewModelIsCartCTAButtonVisible != null) {
                    // read viewModel.isCartCTAButtonVisible.getValue()
                    viewModelIsCartCTAButtonVisibleGetValue = viewModelIsCartCTAButtonVisible.getValue();
                }
                // safeUnbox turns a null Boolean into false, so true gives the cp_margin_50
                // dimension while false, null or a missing view model gives zero_dp.
                viewModelIsCartCTAButtonVisibleGetValueBox = ViewDataBinding.safeUnbox(viewModelIsCartCTAButtonVisibleGetValue);

                if ((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsCartCTAButtonVisibleGetValueBox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isCartCTAButtonVisible.getValue() ? @dimen/cp_margin_50 : @dimen/zero_dp
                    mboundView1Float50ViewModelIsCartCTAButtonVisibleGetValueBoxMboundView1Float50Float0 = viewModelIsCartCTAButtonVisibleGetValueBox ? mboundView1.getResources().getDimension(R.dimen.cp_margin_50) : mboundView1.getResources().getDimension(R.dimen.zero_dp);
            }
            // Registering in slot 5 lets later value changes reach onFieldChange case 5.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactSupportVisibility
                    viewModelContactSupportVisibility = viewModel.getContactSupportVisibility();
                }
                updateLiveDataRegistration(5, viewModelContactSupportVisibility);

                if (viewModelContactSupportVisibility != null) {
                    // read viewModel.contactSupportVisibility.getValue()
                    viewModelContactSupportVisibilityGetValue = viewModelContactSupportVisibility.getValue();
                }
                viewModelContactSupportVisibilityGetValueBox = ViewDataBinding.safeUnbox(viewModelContactSupportVisibilityGetValue);

                if ((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelContactSupportVisibilityGetValueBox) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                    // A value of true gives 0 (View.VISIBLE) and shows the button. False or null
                    // gives 8 (View.GONE).
                    mboundView3ViewModelContactSupportVisibilityInt8ViewVisibleInt0 = ((viewModelContactSupportVisibilityGetValueBox) ? (0) : (8));
            }
        }
        // Each view update below runs only when a bit in its mask is set; for example, a change to
        // only the contact flag (0x20) matches just 0x1a0 and updates nothing but the button
        // visibility.
        if ((dirtyFlags & 0x184L) != 0) {
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginBottom(this.mboundView1, mboundView1Float50ViewModelIsCartCTAButtonVisibleGetValueBoxMboundView1Float50Float0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView3.setVisibility(mboundView3ViewModelContactSupportVisibilityInt8ViewVisibleInt0);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is attached only on a full refresh; the callback reads mViewModel at
            // click time, so swapping the view model needs no new listener.
            this.mboundView3.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The children receive the view model on a view-model change or a full refresh; their
            // own views update in the executeBindingsOn calls below.
            this.myOderDetails.setViewModel(viewModel);
            this.myOderProgress.setViewModel(viewModel);
            this.myOrderSummary.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.torrovik.storefront.widget.BannerView.setBannerMessage(this.pointsSummaryVisual, viewModelBannerMessageGetValue);
        }
        // The children run their pending bindings on every pass, whatever this binding's own bits
        // were.
        executeBindingsOn(myOderProgress);
        executeBindingsOn(myOderDetails);
        executeBindingsOn(myOrderSummary);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;
        // The field is read once into a local; the click does nothing when there is no view model,
        // and sourceId is not checked because only one callback exists.
        boolean viewModelNull = viewModel != null;
        if (viewModelNull) {
            viewModel.onClickContactSupport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
