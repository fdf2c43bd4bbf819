/*
 * Binds the views of an about-us screen to an AboutUsViewModel. Fourteen LiveData properties
 * control card and row visibility, several texts, a story image and the top margin of mboundView1,
 * and a SliceButton passes clicks on to the view model's onClickContactSupport.
 * setAboutUsViewModel, invalidateAll and onFieldChange only record bits in mDirtyFlags under the
 * object's lock. executeBindings later takes and clears those bits and recomputes only the values
 * whose own bit, the view-model bit 0x4000 or the full-refresh bit 0x8000 is set, re-registering
 * each LiveData under its local field id 0–13. The one rule that spans two properties is the
 * divider mboundView11, which needs both pickup and delivery hours visible.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implements the callback Listener interface so that mCallback34 can route SliceButton clicks back
 * into _internalCallbackOnClick on this same object.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but are never bound to an expression get fixed slots 22 to 28 in
        // the bindings array, after the 22 bound views in slots 0 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.storefront.R.id.app_bar, 22);
        sViewsWithIds.put(com.torrovik.storefront.R.id.toolbar, 23);
        sViewsWithIds.put(com.torrovik.storefront.R.id.about_us_container, 24);
        sViewsWithIds.put(com.torrovik.storefront.R.id.shop_details_card, 25);
        sViewsWithIds.put(com.torrovik.storefront.R.id.about_us_call_shop_view, 26);
        sViewsWithIds.put(com.torrovik.storefront.R.id.testimonials_pager, 27);
        sViewsWithIds.put(com.torrovik.storefront.R.id.hours_card, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView12;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView15;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView19;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView20;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView21;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listener
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Public entry point: it lets mapBindings locate every view of the root hierarchy, then passes
     * the resulting array on to the private constructor.
     */
    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 29 must equal the highest slot used, 28 from sViewsWithIds, plus one, or
        // the casts in the next constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the bindings array into two groups. The superclass receives the named views, such as
     * toolbar and the hours lists, and this class keeps the views it needs only inside
     * executeBindings as mboundView fields.
     */
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here matches the local field ids 0 through 13 that onFieldChange
        // dispatches and executeBindings registers LiveData under. Adding a property means raising
        // this count and adding a new id.
        super(bindingComponent, root, 14
            , (com.torrovik.storefront.widget.CallShopView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.torrovik.storefront.widget.ShopDetailsCardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.torrovik.storefront.widget.WarningLayoutExtraPaddingView) bindings[2]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the bindings
        // array, for the named views here and the mboundView fields below.
        this.cardHowFeesWork.setTag(null);
        this.deliveryHoursList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.google.android.material.textview.MaterialTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textview.MaterialTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textview.MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.google.android.material.textview.MaterialTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.torrovik.storefront.widget.SliceButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ourStoryImage.setTag(null);
        this.pickupHoursList.setTag(null);
        this.testimonialsCard.setTag(null);
        this.warningLayoutView.setTag(null);
        // Associates the binding with its root view so that it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback34 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass with only bit 0x8000 set. That bit is also the only condition
        // that attaches mCallback34, so the listener has to exist before this call.
        invalidateAll();
    }

    /**
     * Forces every bound value to be recomputed on the next pass, whatever changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8000 is part of every mask in
                // executeBindings. For example, 0xc001 & 0x8000 is nonzero, so no block is skipped
                // even though the other pending bits are dropped.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including the refresh bit, is still waiting for
     * executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read is locked because the setters and onFieldChange write mDirtyFlags under the
        // same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the caller knows only a numeric variable id. It returns whether
     * this binding owns that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable in this layout, and setAboutUsViewModel reports it again
        // through notifyPropertyChanged. A value of another type throws ClassCastException here.
        if (2 == variableId) {
            setAboutUsViewModel((com.torrovik.storefront.viewmodels.AboutUsViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller can tell
            // the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model, or clearing it with null, dirties every property at once, because
     * bit 0x4000 appears in every mask that executeBindings tests.
     */
    @Override
    public void setAboutUsViewModel(@Nullable com.torrovik.storefront.viewmodels.AboutUsViewModel AboutUsViewModel) {
        this.mAboutUsViewModel = AboutUsViewModel;
        synchronized(this) {
            // With a null model, the next pass reads no LiveData at all. Every Boolean then
            // unboxes to false, so each card and row becomes GONE and the texts receive null.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Only schedules a rebind. The views change when executeBindings runs, not inside this
        // setter.
        super.requestRebind();
    }

    /**
     * Called with the local field id under which executeBindings registered a LiveData. It turns a
     * change on that LiveData into the matching dirty bit, 1 shifted left by the id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case relies on executeBindings having registered exactly this LiveData
        // type under that id. Ids 0, 1, 3, 4, 6, 7, 11 and 13 carry Boolean values, and the rest
        // carry Strings.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutUsViewModelShowHowFeesWork((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAboutUsViewModelShowDeliveryFees((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAboutUsViewModelServiceFeesText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAboutUsViewModelDeliveryHoursVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAboutUsViewModelTestimonialsCardVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAboutUsViewModelDeliveryFeeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAboutUsViewModelStoryVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAboutUsViewModelShowShopContactPhoneCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAboutUsViewModelStoryAccepts((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAboutUsViewModelStory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAboutUsViewModelWarningMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAboutUsViewModelPickupHoursVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAboutUsViewModelStoryImgUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAboutUsViewModelShowServiceFees((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id marks nothing and returns false.
        return false;
    }
    /**
     * Only a change reported with fieldId 0 sets the bit and returns true. Any other fieldId
     * leaves mDirtyFlags alone. Bit 0x1 drives the visibility of cardHowFeesWork.
     */
    private boolean onChangeAboutUsViewModelShowHowFeesWork(androidx.lifecycle.LiveData<java.lang.Boolean> AboutUsViewModelShowHowFeesWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of the three delivery-fee rows, mboundView15, 16 and 17.
     */
    private boolean onChangeAboutUsViewModelShowDeliveryFees(androidx.lifecycle.LiveData<java.lang.Boolean> AboutUsViewModelShowDeliveryFees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the text of mboundView20. Its visibility comes from bit 0x2000.
     */
    private boolean onChangeAboutUsViewModelServiceFeesText(androidx.lifecycle.LiveData<java.lang.String> AboutUsViewModelServiceFeesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates deliveryHoursList and mboundView9, and through mask 0xc808 it also re-reads
     * pickup hours to recompute the divider.
     */
    private boolean onChangeAboutUsViewModelDeliveryHoursVisible(androidx.lifecycle.LiveData<java.lang.Boolean> AboutUsViewModelDeliveryHoursVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of testimonialsCard.
     */
    private boolean onChangeAboutUsViewModelTestimonialsCardVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> AboutUsViewModelTestimonialsCardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sets the text of mboundView16, a view whose visibility follows bit 0x2.
     */
    private boolean onChangeAboutUsViewModelDeliveryFeeText(androidx.lifecycle.LiveData<java.lang.String> AboutUsViewModelDeliveryFeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of the story card mboundView4.
     */
    private boolean onChangeAboutUsViewModelStoryVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> AboutUsViewModelStoryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of the card mboundView3.
     */
    private boolean onChangeAboutUsViewModelShowShopContactPhoneCard(androidx.lifecycle.LiveData<java.lang.Boolean> AboutUsViewModelShowShopContactPhoneCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sets the text of mboundView7 from storyAccepts.
     */
    private boolean onChangeAboutUsViewModelStoryAccepts(androidx.lifecycle.LiveData<java.lang.String> AboutUsViewModelStoryAccepts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 sets the text of mboundView6 from story.
     */
    private boolean onChangeAboutUsViewModelStory(androidx.lifecycle.LiveData<java.lang.String> AboutUsViewModelStory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives three effects at once: the visibility and text of warningLayoutView and the
     * top margin of mboundView1.
     */
    private boolean onChangeAboutUsViewModelWarningMessage(androidx.lifecycle.LiveData<java.lang.String> AboutUsViewModelWarningMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives mboundView12 and pickupHoursList, and through mask 0xc808 it also affects
     * the divider.
     */
    private boolean onChangeAboutUsViewModelPickupHoursVisible(androidx.lifecycle.LiveData<java.lang.Boolean> AboutUsViewModelPickupHoursVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reloads ourStoryImage from the URL.
     */
    private boolean onChangeAboutUsViewModelStoryImgUrl(androidx.lifecycle.LiveData<java.lang.String> AboutUsViewModelStoryImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the visibility of the service-fee rows mboundView18, 19 and 20.
     */
    private boolean onChangeAboutUsViewModelShowServiceFees(androidx.lifecycle.LiveData<java.lang.Boolean> AboutUsViewModelShowServiceFees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes every needed value into locals while re-registering
     * LiveData, and then it applies those values to the views, each guarded by the same mask used
     * to compute it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass reads this single reference, so a setter call in the middle cannot mix
        // values from two view models.
        com.torrovik.storefront.viewmodels.AboutUsViewModel aboutUsViewModel = mAboutUsViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> aboutUsViewModelShowHowFeesWork = null;
        java.lang.Boolean aboutUsViewModelShowHowFeesWorkGetValue = null;
        boolean showHowFeesWork = false;
        int cardHowFeesWorkVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> aboutUsViewModelShowDeliveryFees = null;
        java.lang.Boolean aboutUsViewModelShowDeliveryFeesGetValue = null;
        boolean showDeliveryFees = false;
        int deliveryFeesVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> aboutUsViewModelServiceFeesText = null;
        java.lang.String aboutUsViewModelServiceFeesTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> aboutUsViewModelDeliveryHoursVisible = null;
        java.lang.Boolean aboutUsViewModelDeliveryHoursVisibleGetValue = null;
        boolean deliveryHoursVisible = false;
        int deliveryHoursVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> aboutUsViewModelTestimonialsCardVisibility = null;
        java.lang.Boolean aboutUsViewModelTestimonialsCardVisibilityGetValue = null;
        boolean testimonialsCardVisible = false;
        int aboutUsViewModelTestimonialsCardVisibilityViewVISIBLEVIEWGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> aboutUsViewModelDeliveryFeeText = null;
        java.lang.String aboutUsViewModelDeliveryFeeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> aboutUsViewModelStoryVisibility = null;
        java.lang.Boolean aboutUsViewModelStoryVisibilityGetValue = null;
        boolean storyVisible = false;
        int storyVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> aboutUsViewModelShowShopContactPhoneCard = null;
        java.lang.Boolean aboutUsViewModelShowShopContactPhoneCardGetValue = null;
        boolean showShopContactPhoneCard = false;
        int shopContactPhoneCardVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> aboutUsViewModelStoryAccepts = null;
        java.lang.String storyAccepts = null;
        androidx.lifecycle.LiveData<java.lang.String> aboutUsViewModelStory = null;
        java.lang.String aboutUsViewModelStoryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> aboutUsViewModelWarningMessage = null;
        java.lang.String aboutUsViewModelWarningMessageGetValue = null;
        boolean aboutUsViewModelWarningMessageJavaLangObjectNull = false;
        int warningLayoutViewVisibility = 0;
        float mboundView1MarginTop = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> aboutUsViewModelPickupHoursVisible = null;
        java.lang.Boolean aboutUsViewModelPickupHoursVisibleGetValue = null;
        boolean pickupHoursVisible = false;
        int pickupHoursVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> aboutUsViewModelStoryImgUrl = null;
        java.lang.String storyImgUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> aboutUsViewModelShowServiceFees = null;
        java.lang.Boolean aboutUsViewModelShowServiceFeesGetValue = null;
        boolean showServiceFees = false;
        int serviceFeesVisibility = 0;
        int dividerVisibility = 0;

        // 0xffff covers the 16 source bits. The higher bits are added only inside this block, so
        // they cannot be set yet when this test runs.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is 0x8000, 0x4000 and 0x1 combined: full refresh, a new view model, or a
            // change to showHowFeesWork alone.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // With no view model the LiveData reference stays null, and the registration
                    // below then receives null for this slot.
                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.showHowFeesWork
                        aboutUsViewModelShowHowFeesWork = aboutUsViewModel.getShowHowFeesWork();
                    }
                    // Points local field 0 at whatever LiveData the current model returns, so its
                    // later changes arrive in onFieldChange as case 0. This is why a model swap
                    // needs no explicit re-subscription.
                    updateLiveDataRegistration(0, aboutUsViewModelShowHowFeesWork);


                    // A LiveData with no value yet, or no LiveData at all, leaves the Boolean
                    // null, and safeUnbox then turns null into false.
                    if (aboutUsViewModelShowHowFeesWork != null) {
                        // read aboutUsViewModel.showHowFeesWork.getValue()
                        aboutUsViewModelShowHowFeesWorkGetValue = aboutUsViewModelShowHowFeesWork.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.showHowFeesWork.getValue())
                    showHowFeesWork = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelShowHowFeesWorkGetValue);
                // Sets one of a pair of bits above 0xffff to record, in the local copy only, which
                // side of the following ternary was taken. mDirtyFlags never receives these bits.
                // Later blocks use the same pattern.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(showHowFeesWork) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.showHowFeesWork.getValue()) ? View.VISIBLE : View.GONE
                    cardHowFeesWorkVisibility = ((showHowFeesWork) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Delivery-fee visibility is computed here and applied to three rows at once further
            // down.
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.showDeliveryFees
                        aboutUsViewModelShowDeliveryFees = aboutUsViewModel.getShowDeliveryFees();
                    }
                    updateLiveDataRegistration(1, aboutUsViewModelShowDeliveryFees);


                    if (aboutUsViewModelShowDeliveryFees != null) {
                        // read aboutUsViewModel.showDeliveryFees.getValue()
                        aboutUsViewModelShowDeliveryFeesGetValue = aboutUsViewModelShowDeliveryFees.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.showDeliveryFees.getValue())
                    showDeliveryFees = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelShowDeliveryFeesGetValue);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(showDeliveryFees) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.showDeliveryFees.getValue()) ? View.VISIBLE : View.GONE
                    deliveryFeesVisibility = ((showDeliveryFees) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // String properties need no unboxing or visibility mapping; the raw value, possibly
            // null, goes straight to the text setter.
            if ((dirtyFlags & 0xc004L) != 0) {



                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getServiceFeesText()
                        aboutUsViewModelServiceFeesText = aboutUsViewModel.getServiceFeesText();
                    }
                    updateLiveDataRegistration(2, aboutUsViewModelServiceFeesText);


                    if (aboutUsViewModelServiceFeesText != null) {
                        // read aboutUsViewModel.serviceFeesText.getValue()
                        aboutUsViewModelServiceFeesTextGetValue = aboutUsViewModelServiceFeesText.getValue();
                    }
            }


            // Delivery hours are read whenever bit 3, 14 or 15 is set. The result feeds both the
            // delivery views and, later, the divider.
            if ((dirtyFlags & 0xc008L) != 0) {



                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getDeliveryHoursVisible()
                        aboutUsViewModelDeliveryHoursVisible = aboutUsViewModel.getDeliveryHoursVisible();
                    }
                    updateLiveDataRegistration(3, aboutUsViewModelDeliveryHoursVisible);


                    if (aboutUsViewModelDeliveryHoursVisible != null) {
                        // read aboutUsViewModel.deliveryHoursVisible.getValue()
                        aboutUsViewModelDeliveryHoursVisibleGetValue = aboutUsViewModelDeliveryHoursVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.deliveryHoursVisible.getValue())
                    deliveryHoursVisible = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelDeliveryHoursVisibleGetValue);
                if((dirtyFlags & 0xc008L) != 0) {
                    if(deliveryHoursVisible) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.deliveryHoursVisible.getValue()) ? View.VISIBLE : View.GONE
                    deliveryHoursVisibility = ((deliveryHoursVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Boolean testimonialsCardVisibility becomes VISIBLE or GONE for testimonialsCard.
            if ((dirtyFlags & 0xc010L) != 0) {


                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getTestimonialsCardVisibility()
                        aboutUsViewModelTestimonialsCardVisibility = aboutUsViewModel.getTestimonialsCardVisibility();
                    }
                    updateLiveDataRegistration(4, aboutUsViewModelTestimonialsCardVisibility);


                    if (aboutUsViewModelTestimonialsCardVisibility != null) {
                        // read aboutUsViewModel.testimonialsCardVisibility.getValue()
                        aboutUsViewModelTestimonialsCardVisibilityGetValue = aboutUsViewModelTestimonialsCardVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.testimonialsCardVisibility.getValue())
                    testimonialsCardVisible = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelTestimonialsCardVisibilityGetValue);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(testimonialsCardVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.testimonialsCardVisibility.getValue()) ? View.VISIBLE : View.GONE
                    aboutUsViewModelTestimonialsCardVisibilityViewVISIBLEVIEWGONE = ((testimonialsCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // deliveryFeeText sets only the text of mboundView16. That view's visibility comes
            // from showDeliveryFees above.
            if ((dirtyFlags & 0xc020L) != 0) {



                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getDeliveryFeeText()
                        aboutUsViewModelDeliveryFeeText = aboutUsViewModel.getDeliveryFeeText();
                    }
                    updateLiveDataRegistration(5, aboutUsViewModelDeliveryFeeText);


                    if (aboutUsViewModelDeliveryFeeText != null) {
                        // read aboutUsViewModel.deliveryFeeText.getValue()
                        aboutUsViewModelDeliveryFeeTextGetValue = aboutUsViewModelDeliveryFeeText.getValue();
                    }
            }


            // storyVisibility becomes VISIBLE or GONE for the story card mboundView4.
            if ((dirtyFlags & 0xc040L) != 0) {


                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getStoryVisibility()
                        aboutUsViewModelStoryVisibility = aboutUsViewModel.getStoryVisibility();
                    }
                    updateLiveDataRegistration(6, aboutUsViewModelStoryVisibility);


                    if (aboutUsViewModelStoryVisibility != null) {
                        // read aboutUsViewModel.storyVisibility.getValue()
                        aboutUsViewModelStoryVisibilityGetValue = aboutUsViewModelStoryVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.storyVisibility.getValue())
                    storyVisible = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelStoryVisibilityGetValue);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(storyVisible) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.storyVisibility.getValue()) ? View.VISIBLE : View.GONE
                    storyVisibility = ((storyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // showShopContactPhoneCard becomes VISIBLE or GONE for the card mboundView3.
            if ((dirtyFlags & 0xc080L) != 0) {


                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getShowShopContactPhoneCard()
                        aboutUsViewModelShowShopContactPhoneCard = aboutUsViewModel.getShowShopContactPhoneCard();
                    }
                    updateLiveDataRegistration(7, aboutUsViewModelShowShopContactPhoneCard);


                    if (aboutUsViewModelShowShopContactPhoneCard != null) {
                        // read aboutUsViewModel.showShopContactPhoneCard.getValue()
                        aboutUsViewModelShowShopContactPhoneCardGetValue = aboutUsViewModelShowShopContactPhoneCard.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.showShopContactPhoneCard.getValue())
                    showShopContactPhoneCard = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelShowShopContactPhoneCardGetValue);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(showShopContactPhoneCard) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.showShopContactPhoneCard.getValue()) ? View.VISIBLE : View.GONE
                    shopContactPhoneCardVisibility = ((showShopContactPhoneCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // storyAccepts is read as-is into the text of mboundView7.
            if ((dirtyFlags & 0xc100L) != 0) {



                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getStoryAccepts()
                        aboutUsViewModelStoryAccepts = aboutUsViewModel.getStoryAccepts();
                    }
                    updateLiveDataRegistration(8, aboutUsViewModelStoryAccepts);


                    if (aboutUsViewModelStoryAccepts != null) {
                        // read aboutUsViewModel.storyAccepts.getValue()
                        storyAccepts = aboutUsViewModelStoryAccepts.getValue();
                    }
            }


            // story is read as-is into the text of mboundView6.
            if ((dirtyFlags & 0xc200L) != 0) {



                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getStory()
                        aboutUsViewModelStory = aboutUsViewModel.getStory();
                    }
                    updateLiveDataRegistration(9, aboutUsViewModelStory);


                    if (aboutUsViewModelStory != null) {
                        // read aboutUsViewModel.story.getValue()
                        aboutUsViewModelStoryGetValue = aboutUsViewModelStory.getValue();
                    }
            }


            // Only the presence of a warning matters here, so an empty string still counts as a
            // message and shows the warning layout.
            if ((dirtyFlags & 0xc400L) != 0) {



                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getWarningMessage()
                        aboutUsViewModelWarningMessage = aboutUsViewModel.getWarningMessage();
                    }
                    updateLiveDataRegistration(10, aboutUsViewModelWarningMessage);


                    // The raw message is kept as well, because warningLayoutView receives it as
                    // its text.
                    if (aboutUsViewModelWarningMessage != null) {
                        // read aboutUsViewModel.warningMessage.getValue()
                        aboutUsViewModelWarningMessageGetValue = aboutUsViewModelWarningMessage.getValue();
                    }


                    // read aboutUsViewModel.warningMessage.getValue() != null
                    aboutUsViewModelWarningMessageJavaLangObjectNull = (aboutUsViewModelWarningMessageGetValue) != (null);
                // Sets two bits per branch, 0x880000 or 0x440000, because two ternaries below
                // depend on the same null test: the visibility and the margin.
                if((dirtyFlags & 0xc400L) != 0) {
                    if(aboutUsViewModelWarningMessageJavaLangObjectNull) {
                            // With a message, bits 0x800000 and 0x80000 are added to the local
                            // copy.
                            dirtyFlags |= 0x880000L;
                    }
                    else {
                            dirtyFlags |= 0x440000L;
                    }
                }


                    // read aboutUsViewModel.warningMessage.getValue() != null ? View.VISIBLE : View.GONE
                    warningLayoutViewVisibility = ((aboutUsViewModelWarningMessageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read aboutUsViewModel.warningMessage.getValue() != null ? @dimen/margin_for_shop_card_overlap_with_warning_message : @dimen/margin_for_shop_card_overlap_without_warning_message
                    mboundView1MarginTop = ((aboutUsViewModelWarningMessageJavaLangObjectNull) ? (mboundView1.getResources().getDimension(R.dimen.margin_for_shop_card_overlap_with_warning_message)) : (mboundView1.getResources().getDimension(R.dimen.margin_for_shop_card_overlap_without_warning_message)));
            }


            // 0xc808 includes delivery bit 0x8, so a change to delivery hours alone still reads
            // the pickup value, which the divider needs.
            if ((dirtyFlags & 0xc808L) != 0) {


                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getPickupHoursVisible()
                        aboutUsViewModelPickupHoursVisible = aboutUsViewModel.getPickupHoursVisible();
                    }
                    updateLiveDataRegistration(11, aboutUsViewModelPickupHoursVisible);


                    if (aboutUsViewModelPickupHoursVisible != null) {
                        // read aboutUsViewModel.pickupHoursVisible.getValue()
                        aboutUsViewModelPickupHoursVisibleGetValue = aboutUsViewModelPickupHoursVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.pickupHoursVisible.getValue())
                    pickupHoursVisible = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelPickupHoursVisibleGetValue);
                // 0xc800 leaves out the delivery bit. Pickup visibility is computed, and pickup
                // views updated, only when pickup itself, the model or a full refresh is dirty.
                if((dirtyFlags & 0xc800L) != 0) {
                    if(pickupHoursVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // When pickup is visible, bit 0x80000000 asks the block after this batch to
                // re-read delivery hours, because the divider needs both values.
                if((dirtyFlags & 0xc808L) != 0) {
                    if(pickupHoursVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // If only delivery bit 0x8 is dirty, this is skipped, and pickupHoursVisibility
                // keeps 0. That is harmless because the guard at the apply step skips the pickup
                // views in that case too.
                if ((dirtyFlags & 0xc800L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.pickupHoursVisible.getValue()) ? View.VISIBLE : View.GONE
                        pickupHoursVisibility = ((pickupHoursVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }


            // 0xd000 is bits 15, 14 and 12; no other property controls the story image.
            if ((dirtyFlags & 0xd000L) != 0) {



                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getStoryImgUrl()
                        aboutUsViewModelStoryImgUrl = aboutUsViewModel.getStoryImgUrl();
                    }
                    updateLiveDataRegistration(12, aboutUsViewModelStoryImgUrl);


                    if (aboutUsViewModelStoryImgUrl != null) {
                        // read aboutUsViewModel.storyImgUrl.getValue()
                        storyImgUrl = aboutUsViewModelStoryImgUrl.getValue();
                    }
            }


            // 0xe000 is bits 15, 14 and 13, the guard for both this read and the service-fee
            // visibility applied later.
            if ((dirtyFlags & 0xe000L) != 0) {


                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.getShowServiceFees()
                        aboutUsViewModelShowServiceFees = aboutUsViewModel.getShowServiceFees();
                    }
                    updateLiveDataRegistration(13, aboutUsViewModelShowServiceFees);


                    if (aboutUsViewModelShowServiceFees != null) {
                        // read aboutUsViewModel.showServiceFees.getValue()
                        aboutUsViewModelShowServiceFeesGetValue = aboutUsViewModelShowServiceFees.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.showServiceFees.getValue())
                    showServiceFees = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelShowServiceFeesGetValue);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(showServiceFees) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.showServiceFees.getValue()) ? View.VISIBLE : View.GONE
                    serviceFeesVisibility = ((showServiceFees) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000000L) != 0) {

                // Reached only when pickup was visible in this pass. For example, if only bit
                // 0x800 is dirty and pickup is now true, the delivery block above was skipped, so
                // delivery must be fetched here for the divider to be correct.
                if (aboutUsViewModel != null) {
                    // read aboutUsViewModel.deliveryHoursVisible
                    aboutUsViewModelDeliveryHoursVisible = aboutUsViewModel.getDeliveryHoursVisible();
                }
                // Uses slot 3, the same slot as the delivery block above, so both reads share one
                // registration.
                updateLiveDataRegistration(3, aboutUsViewModelDeliveryHoursVisible);


                if (aboutUsViewModelDeliveryHoursVisible != null) {
                    // read aboutUsViewModel.deliveryHoursVisible.getValue()
                    aboutUsViewModelDeliveryHoursVisibleGetValue = aboutUsViewModelDeliveryHoursVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.deliveryHoursVisible.getValue())
                deliveryHoursVisible = androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelDeliveryHoursVisibleGetValue);
            // True only when the delivery block above also ran, since the pickup-only case in the
            // example lacks bits 3, 14 and 15.
            if((dirtyFlags & 0xc008L) != 0) {
                if(deliveryHoursVisible) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Runs for a change to pickup, to delivery, to the model, or a full refresh.
        if ((dirtyFlags & 0xc808L) != 0) {

                // the divider is shown only when both pickup and delivery hours are visible
                if (!pickupHoursVisible) {
                    // Changing only this local is safe, because deliveryHoursVisibility was
                    // already fixed above. If pickup is false and delivery is true, the delivery
                    // list stays VISIBLE and the divider goes GONE.
                    deliveryHoursVisible = false;
                }
            if((dirtyFlags & 0xc808L) != 0) {
                if(deliveryHoursVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // With pickup and delivery both true the divider is VISIBLE; any other pairing,
                // including both null, gives GONE.
                dividerVisibility = ((deliveryHoursVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Apply phase: each view is touched only under the same mask that produced its value, so a
        // view whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.cardHowFeesWork.setVisibility(cardHowFeesWorkVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.deliveryHoursList.setVisibility(deliveryHoursVisibility);
            this.mboundView9.setVisibility(deliveryHoursVisibility);
        }
        // The margin, the visibility and the text of the warning all use mask 0xc400, so they
        // always change together.
        if ((dirtyFlags & 0xc400L) != 0) {

            // getDimension returned a pixel value as a float, chosen from one of the two dimens
            // depending on whether a warning is present.
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginTop(this.mboundView1, mboundView1MarginTop);
            this.warningLayoutView.setVisibility(warningLayoutViewVisibility);
            // Receives null when there is no message; the same pass has already set the view to
            // GONE.
            this.warningLayoutView.setWarningText(aboutUsViewModelWarningMessageGetValue);
        }
        // Divider visibility, recomputed for either hours change.
        if ((dirtyFlags & 0xc808L) != 0) {

            this.mboundView11.setVisibility(dividerVisibility);
        }
        // Pickup views use the narrower mask, so a delivery-only change does not touch them.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.mboundView12.setVisibility(pickupHoursVisibility);
            this.pickupHoursList.setVisibility(pickupHoursVisibility);
        }
        // Delivery-fee rows share one visibility value; mboundView16 also receives text under bit
        // 0x20 below.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.mboundView15.setVisibility(deliveryFeesVisibility);
            this.mboundView16.setVisibility(deliveryFeesVisibility);
            this.mboundView17.setVisibility(deliveryFeesVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, aboutUsViewModelDeliveryFeeTextGetValue);
        }
        // Service-fee rows share one visibility value; mboundView20 also receives text under bit
        // 0x4 below.
        if ((dirtyFlags & 0xe000L) != 0) {

            this.mboundView18.setVisibility(serviceFeesVisibility);
            this.mboundView19.setVisibility(serviceFeesVisibility);
            this.mboundView20.setVisibility(serviceFeesVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, aboutUsViewModelServiceFeesTextGetValue);
        }
        // Only the full-refresh bit attaches the listener, so this runs on the first pass after
        // construction. The listener is not re-attached on a model change, because it reads
        // mAboutUsViewModel anew on each click.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView21.setOnClickListener(mCallback34);
        }
        // Applies the visibility of the card mboundView3, with the same mask 0xc080 that computed
        // it.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.mboundView3.setVisibility(shopContactPhoneCardVisibility);
        }
        // Applies the visibility of the story card mboundView4.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.mboundView4.setVisibility(storyVisibility);
        }
        // Sets the story text, including null when there is no model or no value.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, aboutUsViewModelStoryGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, storyAccepts);
        }
        // Passes storyImgUrl, which can be null, to DataBindingAdapters.setImgixUrl for
        // ourStoryImage.
        if ((dirtyFlags & 0xd000L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImgixUrl(this.ourStoryImage, storyImgUrl);
        }
        // Applies the visibility of the testimonials card.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.testimonialsCard.setVisibility(aboutUsViewModelTestimonialsCardVisibilityViewVISIBLEVIEWGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // aboutUsViewModel
        com.torrovik.storefront.viewmodels.AboutUsViewModel aboutUsViewModel = mAboutUsViewModel;
        // aboutUsViewModel != null
        boolean aboutUsViewModelJavaLangObjectNull = false;



        // Reads the model at click time rather than when the listener was attached, so a model set
        // later is still the one called.
        aboutUsViewModelJavaLangObjectNull = (aboutUsViewModel) != (null);
        // A click before any model is set, or after it is cleared to null, does nothing. sourceId
        // is not checked; mCallback34, created with id 1, is the only callback this class makes.
        if (aboutUsViewModelJavaLangObjectNull) {




            // Forwards the click to the view model; the binding itself changes no views here.
            aboutUsViewModel.onClickContactSupport();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutUsViewModel.showHowFeesWork
        flag 1 (0x2L): aboutUsViewModel.showDeliveryFees
        flag 2 (0x4L): aboutUsViewModel.serviceFeesText
        flag 3 (0x8L): aboutUsViewModel.deliveryHoursVisible
        flag 4 (0x10L): aboutUsViewModel.testimonialsCardVisibility
        flag 5 (0x20L): aboutUsViewModel.deliveryFeeText
        flag 6 (0x40L): aboutUsViewModel.storyVisibility
        flag 7 (0x80L): aboutUsViewModel.showShopContactPhoneCard
        flag 8 (0x100L): aboutUsViewModel.storyAccepts
        flag 9 (0x200L): aboutUsViewModel.story
        flag 10 (0x400L): aboutUsViewModel.warningMessage
        flag 11 (0x800L): aboutUsViewModel.pickupHoursVisible
        flag 12 (0x1000L): aboutUsViewModel.storyImgUrl
        flag 13 (0x2000L): aboutUsViewModel.showServiceFees
        flag 14 (0x4000L): aboutUsViewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
