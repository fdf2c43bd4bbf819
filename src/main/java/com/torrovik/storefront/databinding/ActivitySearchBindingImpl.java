/*
 * Binds the search screen's views to a SearchViewModel, which exposes one String and eight Boolean
 * LiveData values. Each change sets a bit in mDirtyFlags. Bits 0-8 stand for the LiveData values,
 * bit 9 (0x200) for a new view model and bit 10 (0x400) for a full rebind. executeBindings then
 * takes and clears those bits and refreshes only the sections whose mask they hit. Boolean values
 * become View.VISIBLE or View.GONE, and the hint and clickable values go to the search box. The
 * cancel button calls onClickCancel and the retry card calls reload on the current view model.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

/**
 * Implements the click-listener callback interface so that button clicks come back through
 * _internalCallbackOnClick with a source id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Maps view ids that carry no binding tag to their slots in the bindings array: toolbar
        // goes to 10, search_container to 11 and new_feed_content_container to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.search_container, 11);
        sViewsWithIds.put(R.id.new_feed_content_container, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The error card sits at slot 8 of the bindings array and is held only here, because the base
     * class has no field for it.
     */
    @NonNull
    private final com.torrovik.storefront.widget.NetworkErrorCardView mboundView8;
    /**
     * Made once in the constructor with source id 1. executeBindings attaches it to the cancel
     * button only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Cached and reused across rebinds, so a new view model only calls setValue and no new
     * listener object is made.
     */
    @Nullable
    private OnRetryListenerImpl mSearchViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener;

    // bits 0-8: LiveData fields, bit 9: searchViewModel, bit 10: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Collects 13 views (slots 0-12) from the inflated root, using binding tags and sViewsWithIds,
     * and hands them on to the private constructor.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, which matches the LiveData registration
        // ids 0-8 used in executeBindings.
        super(bindingComponent, root, 9
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.torrovik.storefront.view.scroll.InterceptScrollLayout) bindings[7]
            , (com.torrovik.storefront.widget.SearchBoxView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views after binding.
        this.addressRequiredContainer.setTag(null);
        this.buttonCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.torrovik.storefront.widget.NetworkErrorCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.newSearchFeedList.setTag(null);
        this.searchBox.setTag(null);
        this.searchBoxLoading.setTag(null);
        this.searchFieldEmptyMessage.setTag(null);
        this.searchFieldEmptyPizzaImage.setTag(null);
        this.searchNoResultsMessage.setTag(null);
        // Marks the root as belonging to this binding. The listener is made after this and before
        // invalidateAll, so the first pass can attach it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x400. That bit is in every section mask, so the first executeBindings
        // pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, because 0x400 already makes every
                // section mask match. The lock keeps this write from racing with executeBindings
                // taking the flags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is set, including the initial -1L before invalidateAll, means a rebind
            // is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell that the variable was not applied.
        if (8 == variableId) {
            setSearchViewModel((com.torrovik.storefront.viewmodels.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(@Nullable com.torrovik.storefront.viewmodels.SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every LiveData section mask (0x601 through 0x700) and of the
            // retry-listener mask 0x600. A new view model therefore re-reads every LiveData and
            // moves every observer to the new objects.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding first and then schedules the rebind that applies the
        // new bits.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so each
        // case has to stay in step with that order. An unknown id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelShowAddressRequiredComponent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelNetworkErrorCardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchViewModelFeedSearchResultVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSearchViewModelNoResultsCardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSearchViewModelClearSearchTextIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSearchViewModelEntryInfoContainerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSearchViewModelSearchEditTextHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSearchViewModelIsSearchEditTextClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSearchViewModelSearchBoxProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModelShowAddressRequiredComponent(androidx.lifecycle.LiveData<java.lang.Boolean> SearchViewModelShowAddressRequiredComponent, int fieldId) {
        // Only fieldId 0 marks the value dirty. Returning true lets the base class schedule a
        // rebind, and any other fieldId returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, but for local field 1. It sets bit 0x2, which only the
     * network-error section mask 0x602 tests.
     */
    private boolean onChangeSearchViewModelNetworkErrorCardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SearchViewModelNetworkErrorCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 sets bit 0x4, which is picked up by mask 0x604 for the feed result list.
     */
    private boolean onChangeSearchViewModelFeedSearchResultVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SearchViewModelFeedSearchResultVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 sets bit 0x8, which drives the no-results message through mask 0x608.
     */
    private boolean onChangeSearchViewModelNoResultsCardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SearchViewModelNoResultsCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 sets bit 0x10, which is read by mask 0x610 for the search box clear icon.
     */
    private boolean onChangeSearchViewModelClearSearchTextIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SearchViewModelClearSearchTextIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 sets bit 0x20. Mask 0x620 then updates both the empty-field message and its
     * image.
     */
    private boolean onChangeSearchViewModelEntryInfoContainerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SearchViewModelEntryInfoContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 sets bit 0x40, which refreshes the search box hint through mask 0x640.
     */
    private boolean onChangeSearchViewModelSearchEditTextHint(androidx.lifecycle.LiveData<java.lang.String> SearchViewModelSearchEditTextHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 sets bit 0x80, which refreshes search box clickability through mask 0x680.
     */
    private boolean onChangeSearchViewModelIsSearchEditTextClickable(androidx.lifecycle.LiveData<java.lang.Boolean> SearchViewModelIsSearchEditTextClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 sets bit 0x100, which controls the loading spinner through mask 0x700.
     */
    private boolean onChangeSearchViewModelSearchBoxProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SearchViewModelSearchBoxProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock. A change that arrives while binding runs
        // sets new bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchEditTextHintGetValue = null;
        boolean showAddressRequiredComponentVisibleBool = false;
        boolean searchBoxProgressBarVisibleBool = false;
        // Reads the view model once into a local, so every section and listener in this pass uses
        // the same instance even if setSearchViewModel runs at the same time.
        com.torrovik.storefront.viewmodels.SearchViewModel searchViewModel = mSearchViewModel;
        boolean feedSearchResultVisibleBool = false;
        boolean networkErrorCardVisibleBool = false;
        boolean noResultsCardVisibleBool = false;
        boolean entryInfoContainerVisibleBool = false;
        java.lang.Boolean showAddressRequiredComponentGetValue = null;
        java.lang.Boolean networkErrorCardVisibleGetValue = null;
        java.lang.Boolean feedSearchResultVisibleGetValue = null;
        java.lang.Boolean noResultsCardVisibleGetValue = null;
        java.lang.Boolean entryInfoContainerVisibleGetValue = null;
        java.lang.Boolean searchBoxProgressBarVisibleGetValue = null;
        java.lang.Boolean clearSearchTextIndicatorVisibleGetValue = null;
        java.lang.Boolean isSearchEditTextClickableGetValue = null;
        OnRetryListenerImpl searchViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetry = null;
        int showAddressRequiredComponentVisibleInt1 = 0;
        int networkErrorCardVisibleInt1 = 0;
        int feedSearchResultVisibleInt1 = 0;
        int noResultsCardVisibleInt1 = 0;
        int entryInfoContainerVisibleInt1 = 0;
        int searchBoxProgressBarVisibleInt1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> showAddressRequiredComponent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> networkErrorCardVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> feedSearchResultVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> noResultsCardVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> clearSearchTextIndicatorVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> entryInfoContainerVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> searchEditTextHint = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isSearchEditTextClickable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> searchBoxProgressBarVisible = null;

        // 0x7ff covers bits 0-10. With no pending bits, nothing is read and every default below
        // stays unused.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x600. For example, when only field 1 changed,
            // the flags are 0x2, and 0x2 & 0x601 is 0, so this section is skipped while the 0x602
            // section runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (searchViewModel != null) {
                        // read SearchViewModel.showAddressRequiredComponent
                        showAddressRequiredComponent = searchViewModel.getShowAddressRequiredComponent();
                    }
                    // Registered even when the value is null, so the observer on a previous view
                    // model's LiveData is dropped when the model changes or is cleared.
                    updateLiveDataRegistration(0, showAddressRequiredComponent);


                    if (showAddressRequiredComponent != null) {
                        // read SearchViewModel.showAddressRequiredComponent.getValue()
                        showAddressRequiredComponentGetValue = showAddressRequiredComponent.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.showAddressRequiredComponent.getValue())
                    showAddressRequiredComponentVisibleBool = androidx.databinding.ViewDataBinding.safeUnbox(showAddressRequiredComponentGetValue);
                // The bits set here go into the local copy only and are outside the 0x7ff range
                // that the view updates test.
                if((dirtyFlags & 0x601L) != 0) {
                    if(showAddressRequiredComponentVisibleBool) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.showAddressRequiredComponent.getValue()) ? View.VISIBLE : View.GONE
                    showAddressRequiredComponentVisibleInt1 = ((showAddressRequiredComponentVisibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // If the view model or its LiveData is null, safeUnbox turns the missing Boolean into
            // false, so the card becomes GONE.
            if ((dirtyFlags & 0x602L) != 0) {


                    if (searchViewModel != null) {
                        // read SearchViewModel.networkErrorCardVisible
                        networkErrorCardVisible = searchViewModel.getNetworkErrorCardVisible();
                    }
                    updateLiveDataRegistration(1, networkErrorCardVisible);


                    if (networkErrorCardVisible != null) {
                        // read SearchViewModel.networkErrorCardVisible.getValue()
                        networkErrorCardVisibleGetValue = networkErrorCardVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.networkErrorCardVisible.getValue())
                    networkErrorCardVisibleBool = androidx.databinding.ViewDataBinding.safeUnbox(networkErrorCardVisibleGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(networkErrorCardVisibleBool) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.networkErrorCardVisible.getValue()) ? View.VISIBLE : View.GONE
                    networkErrorCardVisibleInt1 = ((networkErrorCardVisibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read, register and unbox steps, feeding the visibility of the search feed list.
            if ((dirtyFlags & 0x604L) != 0) {


                    if (searchViewModel != null) {
                        // read SearchViewModel.feedSearchResultVisible
                        feedSearchResultVisible = searchViewModel.getFeedSearchResultVisible();
                    }
                    updateLiveDataRegistration(2, feedSearchResultVisible);


                    if (feedSearchResultVisible != null) {
                        // read SearchViewModel.feedSearchResultVisible.getValue()
                        feedSearchResultVisibleGetValue = feedSearchResultVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.feedSearchResultVisible.getValue())
                    feedSearchResultVisibleBool = androidx.databinding.ViewDataBinding.safeUnbox(feedSearchResultVisibleGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(feedSearchResultVisibleBool) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.feedSearchResultVisible.getValue()) ? View.VISIBLE : View.GONE
                    feedSearchResultVisibleInt1 = ((feedSearchResultVisibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives the no-results message. A null or false value hides it with GONE rather than
            // INVISIBLE, so it takes up no layout space.
            if ((dirtyFlags & 0x608L) != 0) {


                    if (searchViewModel != null) {
                        // read SearchViewModel.noResultsCardVisible
                        noResultsCardVisible = searchViewModel.getNoResultsCardVisible();
                    }
                    updateLiveDataRegistration(3, noResultsCardVisible);


                    if (noResultsCardVisible != null) {
                        // read SearchViewModel.noResultsCardVisible.getValue()
                        noResultsCardVisibleGetValue = noResultsCardVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.noResultsCardVisible.getValue())
                    noResultsCardVisibleBool = androidx.databinding.ViewDataBinding.safeUnbox(noResultsCardVisibleGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(noResultsCardVisibleBool) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.noResultsCardVisible.getValue()) ? View.VISIBLE : View.GONE
                    noResultsCardVisibleInt1 = ((noResultsCardVisibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Depends only on the view model and full-rebind bits, because the retry action is a
            // method reference and not a LiveData value.
            if ((dirtyFlags & 0x600L) != 0) {

                    // Lazily creates the cached listener and points it at the current model. With
                    // a null model the local stays null, so the card gets a null listener.
                    if (searchViewModel != null) {
                        // read (SearchViewModel::reload)
                        searchViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetry = (((mSearchViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener == null) ? (mSearchViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener = new OnRetryListenerImpl()) : mSearchViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener).setValue(searchViewModel));
                    }
            }
            // The Boolean is kept boxed, without safeUnbox, so a null value reaches
            // setXIconVisibility unchanged.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (searchViewModel != null) {
                        // read SearchViewModel.clearSearchTextIndicatorVisible
                        clearSearchTextIndicatorVisible = searchViewModel.getClearSearchTextIndicatorVisible();
                    }
                    updateLiveDataRegistration(4, clearSearchTextIndicatorVisible);


                    if (clearSearchTextIndicatorVisible != null) {
                        // read SearchViewModel.clearSearchTextIndicatorVisible.getValue()
                        clearSearchTextIndicatorVisibleGetValue = clearSearchTextIndicatorVisible.getValue();
                    }
            }
            // A single visibility value drives two views, the empty-field message and the image.
            if ((dirtyFlags & 0x620L) != 0) {


                    if (searchViewModel != null) {
                        // read SearchViewModel.entryInfoContainerVisible
                        entryInfoContainerVisible = searchViewModel.getEntryInfoContainerVisible();
                    }
                    updateLiveDataRegistration(5, entryInfoContainerVisible);


                    if (entryInfoContainerVisible != null) {
                        // read SearchViewModel.entryInfoContainerVisible.getValue()
                        entryInfoContainerVisibleGetValue = entryInfoContainerVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.entryInfoContainerVisible.getValue())
                    entryInfoContainerVisibleBool = androidx.databinding.ViewDataBinding.safeUnbox(entryInfoContainerVisibleGetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    if(entryInfoContainerVisibleBool) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.entryInfoContainerVisible.getValue()) ? View.VISIBLE : View.GONE
                    entryInfoContainerVisibleInt1 = ((entryInfoContainerVisibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The hint String goes to the search box as it is and may be null.
            if ((dirtyFlags & 0x640L) != 0) {


                    if (searchViewModel != null) {
                        // read SearchViewModel.searchEditTextHint
                        searchEditTextHint = searchViewModel.getSearchEditTextHint();
                    }
                    updateLiveDataRegistration(6, searchEditTextHint);


                    if (searchEditTextHint != null) {
                        // read SearchViewModel.searchEditTextHint.getValue()
                        searchEditTextHintGetValue = searchEditTextHint.getValue();
                    }
            }
            // Like the clear-icon value, this stays a boxed Boolean, so null reaches
            // setIsEditTextClickable.
            if ((dirtyFlags & 0x680L) != 0) {


                    if (searchViewModel != null) {
                        // read SearchViewModel.isSearchEditTextClickable
                        isSearchEditTextClickable = searchViewModel.isSearchEditTextClickable();
                    }
                    updateLiveDataRegistration(7, isSearchEditTextClickable);


                    if (isSearchEditTextClickable != null) {
                        // read SearchViewModel.isSearchEditTextClickable.getValue()
                        isSearchEditTextClickableGetValue = isSearchEditTextClickable.getValue();
                    }
            }
            // Uses the last LiveData bit, 0x100, giving mask 0x700 for the loading spinner.
            if ((dirtyFlags & 0x700L) != 0) {


                    if (searchViewModel != null) {
                        // read SearchViewModel.searchBoxProgressBarVisible
                        searchBoxProgressBarVisible = searchViewModel.getSearchBoxProgressBarVisible();
                    }
                    updateLiveDataRegistration(8, searchBoxProgressBarVisible);


                    if (searchBoxProgressBarVisible != null) {
                        // read SearchViewModel.searchBoxProgressBarVisible.getValue()
                        searchBoxProgressBarVisibleGetValue = searchBoxProgressBarVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.searchBoxProgressBarVisible.getValue())
                    searchBoxProgressBarVisibleBool = androidx.databinding.ViewDataBinding.safeUnbox(searchBoxProgressBarVisibleGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(searchBoxProgressBarVisibleBool) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.searchBoxProgressBarVisible.getValue()) ? View.VISIBLE : View.GONE
                    searchBoxProgressBarVisibleInt1 = ((searchBoxProgressBarVisibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update repeats the mask of its section above, so a view is only touched when
        // its value was just computed.
        if ((dirtyFlags & 0x601L) != 0) {

            this.addressRequiredContainer.setVisibility(showAddressRequiredComponentVisibleInt1);
        }
        // Depends only on the full-rebind bit. The listener object never changes, so it is
        // attached on the first pass and again only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView8.setVisibility(networkErrorCardVisibleInt1);
        }
        // Runs on every full rebind or view model change and passes either the current model's
        // listener or null.
        if ((dirtyFlags & 0x600L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.onRetryClick(this.mboundView8, searchViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetry);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.newSearchFeedList.setVisibility(feedSearchResultVisibleInt1);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.searchBox.setEditTextHint(searchEditTextHintGetValue);
        }
        // These three search box setters receive boxed values or a String that may be null, so
        // null handling is up to the SearchBoxView setters.
        if ((dirtyFlags & 0x680L) != 0) {

            this.searchBox.setIsEditTextClickable(isSearchEditTextClickableGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.searchBox.setXIconVisibility(clearSearchTextIndicatorVisibleGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.searchBoxLoading.setVisibility(searchBoxProgressBarVisibleInt1);
        }
        // Both views get the same entryInfoContainerVisibleInt1, so they always show or hide
        // together.
        if ((dirtyFlags & 0x620L) != 0) {

            this.searchFieldEmptyMessage.setVisibility(entryInfoContainerVisibleInt1);
            this.searchFieldEmptyPizzaImage.setVisibility(entryInfoContainerVisibleInt1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.searchNoResultsMessage.setVisibility(noResultsCardVisibleInt1);
        }
    }
    /**
     * Called by the listener in mCallback11. sourceId is ignored because the cancel button is the
     * only source here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.SearchViewModel searchViewModel = mSearchViewModel;
        // searchViewModel != null
        boolean searchViewModelJavaLangObjectNull = false;



        // The model may be unset or cleared when the click arrives, and in that case the click is
        // dropped.
        searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
        if (searchViewModelJavaLangObjectNull) {




            searchViewModel.onClickCancel();
        }
    }
    /**
     * Adapts the network error card's retry callback to SearchViewModel.reload for the view model
     * stored by setValue.
     */
    public static class OnRetryListenerImpl implements com.torrovik.storefront.widget.NetworkErrorCardView.OnRetryListener{
        private com.torrovik.storefront.viewmodels.SearchViewModel value;
        public OnRetryListenerImpl setValue(com.torrovik.storefront.viewmodels.SearchViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no listener. The value is still
            // stored, which means this instance is only handed out when a non-null model is stored
            // in it.
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            // Reads value when the callback runs, so it always reloads the model most recently
            // passed to setValue.
            value.reload();
        }
    }
}
