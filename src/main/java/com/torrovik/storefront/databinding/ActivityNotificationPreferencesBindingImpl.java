/*
 * Keeps the notification preferences screen in step with a NotificationPreferencesViewModel. It
 * observes eight LiveData values and turns them into a title, a card's visibility and alpha, and
 * each switch's checked, enabled and alpha state with its accessibility texts. Clicks on a button,
 * three rows and three switches go back to view model methods. setViewModel, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views tied to the set bits. The
 * seven click listeners each carry a source id that _internalCallbackOnClick maps to a view model
 * call, and they are attached only when bit 0x200 from invalidateAll is set.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.BR;
import com.torrovik.storefront.R;

/**
 * Implements the Listener interface so the OnClickListener objects built in the constructor can
 * call back into this binding with their source id.
 */
public class ActivityNotificationPreferencesBindingImpl extends ActivityNotificationPreferencesBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, placed in slots 11 to 13 of the
     * bindings array; the constructor reads the app bar, the toolbar and notificationsOffSubtitle
     * from exactly those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.notificationsOffSubtitle, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Card whose visibility follows notificationsOffCardVisible (dirty bit 0x2).
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Card shown at alpha 1.0 when pushNotificationsCardEnabled is true and 0.6 otherwise (dirty
     * bit 0x10).
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    /**
     * Row whose click calls onOrderStatusToggleClick, the same method a click on
     * switchOrderStatusUpdates calls.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Row whose click calls onDiscountToggleClick, like switchDiscountsAndTips.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Row whose click calls onEmailToggleClick, like switchPromotionsAndNews.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the inflated views into a 14-slot array: slots 0 to 10 come from binding tags in
     * the layout and 11 to 13 from sViewsWithIds. It then passes the array to the private
     * constructor.
     */
    public ActivityNotificationPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 in onFieldChange; a
        // cast throws ClassCastException if the layout holds a different view type in that slot.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.torrovik.storefront.widget.SliceButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the tags mapBindings used to locate the bound views, so these views start with an
        // empty tag.
        this.enableNotificationsButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.notificationsOffTitle.setTag(null);
        this.switchDiscountsAndTips.setTag(null);
        this.switchOrderStatusUpdates.setTag(null);
        this.switchPromotionsAndNews.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 7);
        // Source ids are the values _internalCallbackOnClick switches on: 1 is the enable button,
        // 2 row mboundView5, 3 switchOrderStatusUpdates, 4 row mboundView7, 5
        // switchDiscountsAndTips, 6 row mboundView9 and 7 switchPromotionsAndNews, as wired in
        // executeBindings.
        mCallback50 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 5);
        // Runs last, after every field executeBindings reads is assigned; it replaces the all-ones
        // starting value of mDirtyFlags with 0x200.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in. Every section mask in executeBindings contains 0x200
     * (0x3ff, and 0x301 to 0x380 all include 0x300), so the next pass re-reads every LiveData,
     * re-registers each observer and re-attaches the click listeners. Earlier bits are
     * overwritten, but this full pass also updates their views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any change report until executeBindings resets mDirtyFlags to zero.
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
     * Only variable id 10 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false without touching state, and a value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every section mask, so a new view model makes the next pass re-read and
     * re-register all eight LiveData values. Click listeners are not re-attached, since each click
     * reads mViewModel when it happens. Null is allowed: the next pass then registers no LiveData
     * and uses null text, false flags and zero alpha.
     */
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Receives a change from the LiveData registered under localFieldId. Slots match the
     * updateLiveDataRegistration calls in executeBindings: 0 title, 1 card visibility, 2
     * marketing, 3 marketing email, 4 push card, 5 toggle enabled, 6 transactional status and 7
     * toggle alpha. True asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationsOffTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationsOffCardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMarketingChannelStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMarketingEmailChannelStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPushNotificationsCardEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTransactionalChannelToggleEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTransactionalChannelStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTransactionalChannelToggleAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, 0x1 for slot 0 up to 0x80 for slot 7, and only when
     * fieldId is BR._all; any other field id returns false and marks nothing.
     */
    private boolean onChangeViewModelNotificationsOffTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationsOffTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelNotificationsOffCardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotificationsOffCardVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMarketingChannelStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMarketingChannelStatus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelMarketingEmailChannelStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMarketingEmailChannelStatus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelPushNotificationsCardEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPushNotificationsCardEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelTransactionalChannelToggleEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTransactionalChannelToggleEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelTransactionalChannelStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTransactionalChannelStatus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * 0x80 is the highest field bit, so this section's mask in executeBindings is 0x80 | 0x300 =
     * 0x380.
     */
    private boolean onChangeViewModelTransactionalChannelToggleAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTransactionalChannelToggleAlpha, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change reported while the views update
     * sets bits for the next pass instead of being wiped by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when the view model or its LiveData is null; when its
        // section is skipped, the view it feeds is not written either.
        java.lang.String viewModelNotificationsOffTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationsOffTitle = null;
        int viewModelNotificationsOffCardVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMarketingChannelStatus = null;
        boolean viewModelMarketingChannelStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMarketingEmailChannelStatus = null;
        boolean viewModelMarketingEmailChannelStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotificationsOffCardVisible = null;
        boolean viewModelNotificationsOffCardVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPushNotificationsCardEnabled = null;
        boolean viewModelPushNotificationsCardEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTransactionalChannelToggleEnabled = null;
        boolean viewModelTransactionalChannelToggleEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTransactionalChannelStatus = null;
        boolean viewModelTransactionalChannelStatusGetValue = false;
        float viewModelPushNotificationsCardEnabledViewEnabled0fViewEnabled10f = 0;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelTransactionalChannelToggleAlpha = null;
        float viewModelTransactionalChannelToggleAlphaGetValue = 0;

        // Reads mViewModel once, so the whole pass works from a single view model reference.
        com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel viewModel = mViewModel;

        // Each section tests its own field bit together with 0x300. For example, a title change
        // sets 0x1: 0x1 & 0x301 is nonzero but 0x1 & 0x302 is zero, so only the title is re-read
        // and only notificationsOffTitle is updated.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationsOffTitle
                        viewModelNotificationsOffTitle = viewModel.getNotificationsOffTitle();
                    }
                    // Registers the current LiveData, or none when it is null, in slot 0 so that
                    // later values reach onFieldChange as local field 0. Redoing this after a view
                    // model swap moves observation to the new LiveData.
                    updateLiveDataRegistration(0, viewModelNotificationsOffTitle);


                    if (viewModelNotificationsOffTitle != null) {
                        // read viewModel.notificationsOffTitle.getValue()
                        viewModelNotificationsOffTitleGetValue = viewModelNotificationsOffTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationsOffCardVisible
                        viewModelNotificationsOffCardVisible = viewModel.getNotificationsOffCardVisible();
                    }
                    updateLiveDataRegistration(1, viewModelNotificationsOffCardVisible);


                    // safeUnbox turns a null Boolean into false, so an unset value hides the card
                    // with GONE.
                    if (viewModelNotificationsOffCardVisible != null) {
                        // read viewModel.notificationsOffCardVisible.getValue()
                        viewModelNotificationsOffCardVisibleGetValue = safeUnbox(viewModelNotificationsOffCardVisible.getValue());
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelNotificationsOffCardVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.notificationsOffCardVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelNotificationsOffCardVisibleViewVISIBLEViewGONE = ((viewModelNotificationsOffCardVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketingChannelStatus
                        viewModelMarketingChannelStatus = viewModel.getMarketingChannelStatus();
                    }
                    updateLiveDataRegistration(2, viewModelMarketingChannelStatus);


                    if (viewModelMarketingChannelStatus != null) {
                        // read viewModel.marketingChannelStatus.getValue()
                        viewModelMarketingChannelStatusGetValue = safeUnbox(viewModelMarketingChannelStatus.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketingEmailChannelStatus
                        viewModelMarketingEmailChannelStatus = viewModel.getMarketingEmailChannelStatus();
                    }
                    updateLiveDataRegistration(3, viewModelMarketingEmailChannelStatus);


                    if (viewModelMarketingEmailChannelStatus != null) {
                        // read viewModel.marketingEmailChannelStatus.getValue()
                        viewModelMarketingEmailChannelStatusGetValue = safeUnbox(viewModelMarketingEmailChannelStatus.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushNotificationsCardEnabled
                        viewModelPushNotificationsCardEnabled = viewModel.getPushNotificationsCardEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelPushNotificationsCardEnabled);


                    if (viewModelPushNotificationsCardEnabled != null) {
                        // read viewModel.pushNotificationsCardEnabled.getValue()
                        viewModelPushNotificationsCardEnabledGetValue = safeUnbox(viewModelPushNotificationsCardEnabled.getValue());
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelPushNotificationsCardEnabledGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // A true value gives full opacity 1.0; false, or a null value unboxed to
                    // false, dims the card to 0.6.
                    viewModelPushNotificationsCardEnabledViewEnabled0fViewEnabled10f = ((viewModelPushNotificationsCardEnabledGetValue) ? (1.0f) : (0.6f));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionalChannelToggleEnabled
                        viewModelTransactionalChannelToggleEnabled = viewModel.getTransactionalChannelToggleEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelTransactionalChannelToggleEnabled);


                    if (viewModelTransactionalChannelToggleEnabled != null) {
                        // read viewModel.transactionalChannelToggleEnabled.getValue()
                        viewModelTransactionalChannelToggleEnabledGetValue = safeUnbox(viewModelTransactionalChannelToggleEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionalChannelStatus
                        viewModelTransactionalChannelStatus = viewModel.getTransactionalChannelStatus();
                    }
                    updateLiveDataRegistration(6, viewModelTransactionalChannelStatus);


                    if (viewModelTransactionalChannelStatus != null) {
                        // read viewModel.transactionalChannelStatus.getValue()
                        viewModelTransactionalChannelStatusGetValue = safeUnbox(viewModelTransactionalChannelStatus.getValue());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionalChannelToggleAlpha
                        viewModelTransactionalChannelToggleAlpha = viewModel.getTransactionalChannelToggleAlpha();
                    }
                    updateLiveDataRegistration(7, viewModelTransactionalChannelToggleAlpha);


                    // A null Float unboxes to 0, so switchOrderStatusUpdates becomes fully
                    // transparent until a value arrives.
                    if (viewModelTransactionalChannelToggleAlpha != null) {
                        // read viewModel.transactionalChannelToggleAlpha.getValue()
                        viewModelTransactionalChannelToggleAlphaGetValue = safeUnbox(viewModelTransactionalChannelToggleAlpha.getValue());
                    }
            }
        }
        // Listeners are set only on a full rebind; a view model swap alone leaves them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.enableNotificationsButton.setOnClickListener(mCallback49);
            this.mboundView5.setOnClickListener(mCallback50);
            this.mboundView7.setOnClickListener(mCallback52);
            this.mboundView9.setOnClickListener(mCallback54);
            this.switchDiscountsAndTips.setOnClickListener(mCallback53);
            this.switchOrderStatusUpdates.setOnClickListener(mCallback51);
            this.switchPromotionsAndNews.setOnClickListener(mCallback55);
        }
        // Applies the visibility computed above; each later block likewise writes only the views
        // whose bit is set.
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView1.setVisibility(viewModelNotificationsOffCardVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // View.setAlpha exists from API 11, so older platforms keep the alpha from the layout.
            if (getBuildSdkInt() >= 11) {
                this.mboundView4.setAlpha(viewModelPushNotificationsCardEnabledViewEnabled0fViewEnabled10f);
            }
            // The enabled state of switchDiscountsAndTips shares bit 0x10 with the card alpha, so
            // both change together.
            this.switchDiscountsAndTips.setEnabled(viewModelPushNotificationsCardEnabledGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationsOffTitle, viewModelNotificationsOffTitleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDiscountsAndTips, viewModelMarketingChannelStatusGetValue);
            // Passes the checked state and the disable and enable text resources to
            // accessibilityOnTwoStatesComponent, so its accessibility text is refreshed whenever
            // the checked state is.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.accessibilityOnTwoStatesComponent(this.switchDiscountsAndTips, viewModelMarketingChannelStatusGetValue, this.switchDiscountsAndTips.getResources().getString(R.string.accessibility_disable_push_notification_for_deals), this.switchDiscountsAndTips.getResources().getString(R.string.accessibility_enable_push_notification_for_deals));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The switch alpha comes from its own LiveData (bit 0x80), separate from its enabled
            // state (bit 0x20), so the two can differ.
            if (getBuildSdkInt() >= 11) {
                this.switchOrderStatusUpdates.setAlpha(viewModelTransactionalChannelToggleAlphaGetValue);
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderStatusUpdates, viewModelTransactionalChannelStatusGetValue);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.accessibilityOnTwoStatesComponent(this.switchOrderStatusUpdates, viewModelTransactionalChannelStatusGetValue, this.switchOrderStatusUpdates.getResources().getString(R.string.accessibility_disable_push_notification_for_order_updates), this.switchOrderStatusUpdates.getResources().getString(R.string.accessibility_enable_push_notification_for_order_updates));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.switchOrderStatusUpdates.setEnabled(viewModelTransactionalChannelToggleEnabledGetValue);
        }
        // switchPromotionsAndNews follows marketingEmailChannelStatus, while
        // switchDiscountsAndTips follows marketingChannelStatus.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPromotionsAndNews, viewModelMarketingEmailChannelStatusGetValue);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.accessibilityOnTwoStatesComponent(this.switchPromotionsAndNews, viewModelMarketingEmailChannelStatusGetValue, this.switchPromotionsAndNews.getResources().getString(R.string.accessibility_disable_push_notification_for_discounts_news), this.switchPromotionsAndNews.getResources().getString(R.string.accessibility_enable_push_notification_for_discounts_news));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Rows and their switches share a method: ids 2 and 3 call onOrderStatusToggleClick, 4
            // and 5 onDiscountToggleClick, 6 and 7 onEmailToggleClick, and 1 is the enable button.
            // An id outside 1 to 7 does nothing.
            switch(sourceId) {
                case 1: {
                    // viewModel.onEnableNotificationsClicked()
                    viewModel.onEnableNotificationsClicked();
                    break;
                }
                case 2: {
                    // viewModel.onOrderStatusToggleClick()
                    viewModel.onOrderStatusToggleClick();
                    break;
                }
                case 3: {
                    // viewModel.onOrderStatusToggleClick()
                    viewModel.onOrderStatusToggleClick();
                    break;
                }
                case 4: {
                    // viewModel.onDiscountToggleClick()
                    viewModel.onDiscountToggleClick();
                    break;
                }
                case 5: {
                    // viewModel.onDiscountToggleClick()
                    viewModel.onDiscountToggleClick();
                    break;
                }
                case 6: {
                    // viewModel.onEmailToggleClick()
                    viewModel.onEmailToggleClick();
                    break;
                }
                case 7: {
                    // viewModel.onEmailToggleClick()
                    viewModel.onEmailToggleClick();
                    break;
                }
            }
        }
    }

}
