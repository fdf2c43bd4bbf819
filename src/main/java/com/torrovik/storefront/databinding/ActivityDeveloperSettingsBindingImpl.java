/*
 * Implements the developer settings binding. It maps the inflated layout into 18 view slots,
 * copies eleven LiveData<String> values from the view model into text views and edit texts, and
 * turns four clicks into view model calls. Change tracking runs through the mDirtyFlags bitmask:
 * LiveData change callbacks and setViewModel set bits and ask for a rebind, and executeBindings
 * clears the mask, re-reads only the values whose bits are set, and writes them to their views.
 * Each click listener carries a source id from 1 to 4, and all four are handled by
 * _internalCallbackOnClick, which reads mViewModel and the edit texts at click time.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets one callback method serve all four click listeners,
 * which are told apart only by their source id.
 */
public class ActivityDeveloperSettingsBindingImpl extends ActivityDeveloperSettingsBinding implements OnClickListener.Listener {

    /**
     * There are no included child layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots in the bindings array:
     * app_bar at 16 and toolbar at 17, after slots 0 to 15, which the constructor casts for the
     * bound views. The constructor reads bindings[16] and bindings[17] for appBar and toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Together with mboundView0 above, these fields hold views that take bound text or click
     * listeners but have no public field; the number in each name is the view's slot in the
     * bindings array, so mboundView7 is bindings[7].
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is an OnClickListener with a fixed source id: mCallback24 is 1, mCallback25 is
     * 2, mCallback26 is 3 and mCallback27 is 4. The constructor creates them once, and
     * executeBindings attaches them only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings walks the root view and returns an array of 18 slots, indices 0 to 17, which the
     * private constructor casts into typed fields.
     */
    public ActivityDeveloperSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed as the local field count matches the eleven LiveData slots, 0 to 10, used by
     * updateLiveDataRegistration and onFieldChange. Each cast must match the layout: a slot
     * holding another view type throws ClassCastException here.
     */
    private ActivityDeveloperSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // mapBindings has already read the views' binding tags, so each bound view's tag is reset
        // to null; setRootTag then attaches this binding to the root view. appBar and toolbar at
        // slots 16 and 17 are left as they are.
        this.apiUrlSetButton.setTag(null);
        this.apiUrlText.setTag(null);
        this.devSettingsAuth0Audience.setTag(null);
        this.devSettingsClientId.setTag(null);
        this.devSettingsDomain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.salesforceDevNameEditText.setTag(null);
        this.salesforceOrgIdEditText.setTag(null);
        this.salesforceUrlEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        // The listeners are only created here, not attached; the invalidateAll call below sets bit
        // 0x1000, and that bit makes the first executeBindings attach them.
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        // Schedules the first binding pass; without it no text and no listener would be set until
        // some observed value changed.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 0x1000 alone. Every mask tested in executeBindings (0x1801,
     * 0x1802 and so on) contains 0x1000, so this one bit makes every value be re-read, every view
     * be rewritten and every listener be attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, reading the mask under the same lock its writers
     * use; this binding has no included child bindings to ask.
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
     * Accepts only variable id 10, the id that setViewModel also passes to notifyPropertyChanged;
     * any other id returns false and changes nothing. An object passed with id 10 that is not a
     * DeveloperSettingsViewModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which is part of every per-value mask in executeBindings, so a new view
     * model makes all eleven LiveData be fetched and registered again. It does not set 0x1000, so
     * the listeners are not attached again; they read mViewModel at click time anyway.
     */
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, so slot 6 means urlAddress and leads to bit 0x40. A true result
     * asks the base class for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInAppOrganizationId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirebaseDeviceId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInAppDeveloperName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAuth0Domain((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelXApiKey((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUrlAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInAppUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVersionCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAuth0Audience((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAuth0ClientId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit, for example 0x1 for versionName and 0x400 for
     * auth0ClientId; only fieldId 0 counts as a change, and any other id returns false without
     * touching the mask.
     */
    private boolean onChangeViewModelVersionName(androidx.lifecycle.LiveData<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInAppOrganizationId(androidx.lifecycle.LiveData<java.lang.String> ViewModelInAppOrganizationId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirebaseDeviceId(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirebaseDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInAppDeveloperName(androidx.lifecycle.LiveData<java.lang.String> ViewModelInAppDeveloperName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuth0Domain(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuth0Domain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXApiKey(androidx.lifecycle.LiveData<java.lang.String> ViewModelXApiKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelUrlAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInAppUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelInAppUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelVersionCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuth0Audience(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuth0Audience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuth0ClientId(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuth0ClientId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * a new bit and causes another pass instead of being lost. Example: if only urlAddress
     * changed, dirtyFlags is 0x40; 0x40 & 0x1840 is nonzero, so only urlAddress is re-read and
     * written to apiUrlText and mboundView7, and every other block, the listener block included,
     * is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read in this pass comes from the same
        // instance.
        com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionNameGetValue = null;
        java.lang.String viewModelUrlAddressGetValue = null;
        java.lang.String viewModelInAppOrganizationIdGetValue = null;
        java.lang.String viewModelFirebaseDeviceIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersionName = null;
        java.lang.String viewModelXApiKeyGetValue = null;
        java.lang.String viewModelInAppUrlGetValue = null;
        java.lang.String viewModelAuth0ClientIdGetValue = null;
        java.lang.String viewModelVersionCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersionCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInAppDeveloperName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelXApiKey = null;
        java.lang.String viewModelInAppDeveloperNameGetValue = null;
        java.lang.String viewModelAuth0DomainGetValue = null;
        java.lang.String viewModelAuth0AudienceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuth0Domain = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInAppOrganizationId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuth0Audience = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirebaseDeviceId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInAppUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuth0ClientId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUrlAddress = null;

        // 0x1fff covers all 13 flag bits, so when the mask is empty every read below is skipped;
        // the writer blocks after this one then also see zero and change nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is this value's bit 0x1 plus the view model bit 0x800 plus the full-rebind
            // bit 0x1000; each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.getVersionName();
                    }
                    // Registration runs even when the view model is null, with null passed, so
                    // slot 0 stops observing the previous LiveData; the value then stays null and
                    // the view is given null text, which a TextView shows as empty.
                    updateLiveDataRegistration(0, viewModelVersionName);


                    // getValue returns null if the LiveData has never been set, and that null is
                    // passed on as the text.
                    if (viewModelVersionName != null) {
                        // read viewModel.versionName.getValue()
                        viewModelVersionNameGetValue = viewModelVersionName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inAppOrganizationId
                        viewModelInAppOrganizationId = viewModel.getInAppOrganizationId();
                    }
                    updateLiveDataRegistration(1, viewModelInAppOrganizationId);


                    if (viewModelInAppOrganizationId != null) {
                        // read viewModel.inAppOrganizationId.getValue()
                        viewModelInAppOrganizationIdGetValue = viewModelInAppOrganizationId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firebaseDeviceId
                        viewModelFirebaseDeviceId = viewModel.getFirebaseDeviceId();
                    }
                    updateLiveDataRegistration(2, viewModelFirebaseDeviceId);


                    if (viewModelFirebaseDeviceId != null) {
                        // read viewModel.firebaseDeviceId.getValue()
                        viewModelFirebaseDeviceIdGetValue = viewModelFirebaseDeviceId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inAppDeveloperName
                        viewModelInAppDeveloperName = viewModel.getInAppDeveloperName();
                    }
                    updateLiveDataRegistration(3, viewModelInAppDeveloperName);


                    if (viewModelInAppDeveloperName != null) {
                        // read viewModel.inAppDeveloperName.getValue()
                        viewModelInAppDeveloperNameGetValue = viewModelInAppDeveloperName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auth0Domain
                        viewModelAuth0Domain = viewModel.getAuth0Domain();
                    }
                    updateLiveDataRegistration(4, viewModelAuth0Domain);


                    if (viewModelAuth0Domain != null) {
                        // read viewModel.auth0Domain.getValue()
                        viewModelAuth0DomainGetValue = viewModelAuth0Domain.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.xApiKey
                        viewModelXApiKey = viewModel.getXApiKey();
                    }
                    updateLiveDataRegistration(5, viewModelXApiKey);


                    if (viewModelXApiKey != null) {
                        // read viewModel.xApiKey.getValue()
                        viewModelXApiKeyGetValue = viewModelXApiKey.getValue();
                    }
            }
            // urlAddress is the only value written to two views, apiUrlText and mboundView7, in
            // the matching writer block further down.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.urlAddress
                        viewModelUrlAddress = viewModel.getUrlAddress();
                    }
                    updateLiveDataRegistration(6, viewModelUrlAddress);


                    if (viewModelUrlAddress != null) {
                        // read viewModel.urlAddress.getValue()
                        viewModelUrlAddressGetValue = viewModelUrlAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inAppUrl
                        viewModelInAppUrl = viewModel.getInAppUrl();
                    }
                    updateLiveDataRegistration(7, viewModelInAppUrl);


                    if (viewModelInAppUrl != null) {
                        // read viewModel.inAppUrl.getValue()
                        viewModelInAppUrlGetValue = viewModelInAppUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionCode
                        viewModelVersionCode = viewModel.getVersionCode();
                    }
                    updateLiveDataRegistration(8, viewModelVersionCode);


                    if (viewModelVersionCode != null) {
                        // read viewModel.versionCode.getValue()
                        viewModelVersionCodeGetValue = viewModelVersionCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auth0Audience
                        viewModelAuth0Audience = viewModel.getAuth0Audience();
                    }
                    updateLiveDataRegistration(9, viewModelAuth0Audience);


                    if (viewModelAuth0Audience != null) {
                        // read viewModel.auth0Audience.getValue()
                        viewModelAuth0AudienceGetValue = viewModelAuth0Audience.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auth0ClientId
                        viewModelAuth0ClientId = viewModel.getAuth0ClientId();
                    }
                    updateLiveDataRegistration(10, viewModelAuth0ClientId);


                    if (viewModelAuth0ClientId != null) {
                        // read viewModel.auth0ClientId.getValue()
                        viewModelAuth0ClientIdGetValue = viewModelAuth0ClientId.getValue();
                    }
            }
        }
        // Listeners are attached only when bit 0x1000 is set, which invalidateAll does; they do
        // not depend on the view model, because each callback reads mViewModel when it runs.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.apiUrlSetButton.setOnClickListener(mCallback24);
            this.mboundView15.setOnClickListener(mCallback27);
            this.mboundView6.setOnClickListener(mCallback25);
            this.mboundView9.setOnClickListener(mCallback26);
        }
        // Each writer block uses the same mask as its read block, so a view is written only in a
        // pass that re-read its value; otherwise the local would still be null and the write would
        // blank the view.
        if ((dirtyFlags & 0x1840L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, but a
            // real change to urlAddress replaces whatever the user has typed into apiUrlText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiUrlText, viewModelUrlAddressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUrlAddressGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devSettingsAuth0Audience, viewModelAuth0AudienceGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devSettingsClientId, viewModelAuth0ClientIdGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devSettingsDomain, viewModelAuth0DomainGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelVersionNameGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelVersionCodeGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelXApiKeyGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFirebaseDeviceIdGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesforceDevNameEditText, viewModelInAppDeveloperNameGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesforceOrgIdEditText, viewModelInAppOrganizationIdGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesforceUrlEditText, viewModelInAppUrlGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id shows which view was clicked: 1 is apiUrlSetButton, 2 is mboundView6, 3 is
        // mboundView9 and 4 is mboundView15. Each case reads mViewModel and the edit texts at
        // click time, so a click made before a view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the click is dropped without any call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // apiUrlText
                    android.widget.EditText apiUrlText = this.apiUrlText;

                    // The text typed into apiUrlText is passed, not the bound urlAddress value,
                    // together with apiUrlSetButton as the clicked view.
                    if (apiUrlText != null && apiUrlText.getText() != null) {
                        viewModel.onClickSetUrl(this.apiUrlSetButton, apiUrlText.getText().toString());
                    }
                }
                break;
            }
            // Source id 4 comes from mboundView15 and sends the three fields at slots 12, 13 and
            // 14 to the view model.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The arguments go in the order org id, developer name, URL, which matches the
                // slot order 12, 13 and 14 of those edit texts.
                if (viewModelJavaLangObjectNull) {
                    // salesforceOrgIdEditText
                    androidx.appcompat.widget.AppCompatEditText salesforceOrgIdEditText = this.salesforceOrgIdEditText;
                    // salesforceDevNameEditText
                    androidx.appcompat.widget.AppCompatEditText salesforceDevNameEditText = this.salesforceDevNameEditText;
                    // salesforceUrlEditText
                    androidx.appcompat.widget.AppCompatEditText salesforceUrlEditText = this.salesforceUrlEditText;

                    // nothing is applied unless every field has text
                    if (salesforceOrgIdEditText == null || salesforceOrgIdEditText.getText() == null) {
                        // The return leaves the whole callback, which here has the same effect as
                        // break. Only a null view or a null Editable stops the call, so empty
                        // strings still reach the view model.
                        return;
                    }
                    if (salesforceDevNameEditText == null || salesforceDevNameEditText.getText() == null) {
                        return;
                    }
                    if (salesforceUrlEditText == null || salesforceUrlEditText.getText() == null) {
                        return;
                    }
                    // read viewModel.onClickApplySalesforceCredentials(salesforceOrgIdEditText.getText().toString(), salesforceDevNameEditText.getText().toString(), salesforceUrlEditText.getText().toString())
                    viewModel.onClickApplySalesforceCredentials(salesforceOrgIdEditText.getText().toString(), salesforceDevNameEditText.getText().toString(), salesforceUrlEditText.getText().toString());
                }
                break;
            }
            // Source id 2 comes from mboundView6. The arguments go in the order client id, domain,
            // audience, which differs from the slot order of those fields (domain 3, client id 4,
            // audience 5).
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // devSettingsClientId
                    androidx.appcompat.widget.AppCompatEditText devSettingsClientId = this.devSettingsClientId;
                    // devSettingsDomain
                    androidx.appcompat.widget.AppCompatEditText devSettingsDomain = this.devSettingsDomain;
                    // devSettingsAuth0Audience
                    androidx.appcompat.widget.AppCompatEditText devSettingsAuth0Audience = this.devSettingsAuth0Audience;

                    // nothing is applied unless every field has text
                    if (devSettingsClientId == null || devSettingsClientId.getText() == null) {
                        // As in case 4, a null view or Editable ends the callback before the view
                        // model is called.
                        return;
                    }
                    if (devSettingsDomain == null || devSettingsDomain.getText() == null) {
                        return;
                    }
                    if (devSettingsAuth0Audience == null || devSettingsAuth0Audience.getText() == null) {
                        return;
                    }
                    // read viewModel.onClickApplyAuth0Credentials(devSettingsClientId.getText().toString(), devSettingsDomain.getText().toString(), devSettingsAuth0Audience.getText().toString())
                    viewModel.onClickApplyAuth0Credentials(devSettingsClientId.getText().toString(), devSettingsDomain.getText().toString(), devSettingsAuth0Audience.getText().toString());
                }
                break;
            }
            // Source id 3 comes from mboundView9, the text view that shows firebaseDeviceId; no
            // text is read, and the view model's method takes no arguments.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFirebaseDeviceId();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.inAppOrganizationId
        flag 2 (0x4L): viewModel.firebaseDeviceId
        flag 3 (0x8L): viewModel.inAppDeveloperName
        flag 4 (0x10L): viewModel.auth0Domain
        flag 5 (0x20L): viewModel.xApiKey
        flag 6 (0x40L): viewModel.urlAddress
        flag 7 (0x80L): viewModel.inAppUrl
        flag 8 (0x100L): viewModel.versionCode
        flag 9 (0x200L): viewModel.auth0Audience
        flag 10 (0x400L): viewModel.auth0ClientId
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
