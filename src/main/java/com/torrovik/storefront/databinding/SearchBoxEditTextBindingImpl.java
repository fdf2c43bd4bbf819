/*
 * Binds a search box layout to a SearchBoxViewModel held in mViewModel. The layout has an edit
 * text, a cancel icon, a map-expand icon, a container layout and a root layout. setViewModel and
 * the observers of seven LiveData fields set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose bits are set,
 * re-observes each LiveData it reads and updates only the matching views. Text typed into the edit
 * text flows back into the view model through an inverse binding listener. Clicks, focus changes
 * and the keyboard search action reach the view model through small cached listener objects that
 * are re-pointed on each rebind.
 */
package com.torrovik.storefront.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.util.MarginBindingAdapters;
import com.torrovik.storefront.viewmodels.SearchBoxViewModel;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

/**
 * Implements OnClickListener.Listener so the two fixed click callbacks created in the constructor
 * report back to _internalCallbackOnClick with their source id.
 */
public class SearchBoxEditTextBindingImpl extends SearchBoxEditTextBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the divider's id to binding slot 5, which the private constructor casts into the
        // divider view.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnEditTextClickAndroidViewViewOnClickListener;
    /**
     * One cached adapter per view-model method reference. executeBindings creates each on first
     * use and afterwards only re-points it at the current view model with setValue.
     */
    private OnKeyboardPressedSearchImpl mViewModelOnKeyPressedSearchComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnKeyboardPressedSearch;
    private TextFieldFocusChangeImpl mViewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange;
    // writes the edit text's content back into viewModel.getEditTextValue()
    private InverseBindingListener editTextValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of searchEt, through the text watcher that a full
            // invalidation installs, and reads the current text as a String.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEt);
            // viewModel.getEditTextValue()
            MutableLiveData viewModelEditTextValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEditTextValue() != null
            boolean viewModelEditTextValueJavaLangObjectNull = false;
            // viewModel
            SearchBoxViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model, or getEditTextValue() returns null, the typed text is
            // dropped rather than stored.
            if (viewModelJavaLangObjectNull) {

                viewModelEditTextValue = viewModel.getEditTextValue();

                viewModelEditTextValueJavaLangObjectNull = (viewModelEditTextValue) != (null);
                if (viewModelEditTextValueJavaLangObjectNull) {

                    // Setting the value notifies the observer in slot 1, which sets bit 0x2 and
                    // rebinds the text. TextViewBindingAdapter.setText leaves the view alone when
                    // the text is unchanged, so this round trip does not loop.
                    viewModelEditTextValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x40 each belong to one LiveData slot, 0x80 to the view model and 0x100 to
     * a full rebind. The starting value -1 has every bit set until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public SearchBoxEditTextBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 6 views of the inflated layout and hands them to the private constructor as
        // an array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchBoxEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding can observe, matching local ids 0 through
        // 6 in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (View) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (EditText) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.mapExpand.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchCancel.setTag(null);
        this.searchEt.setTag(null);
        this.searchRoot.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on. Both callbacks
        // are created before invalidateAll, so the first binding pass has them to attach.
        mCallback85 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x100 alone is enough, because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        // Only schedules a binding pass; views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a field change, a new view
            // model or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 10 is accepted, the same id setViewModel announces through
            // notifyPropertyChanged. Any other id returns false, so the caller knows nothing was
            // applied, and a value of the wrong type throws ClassCastException.
            if (10 == variableId) {
                setViewModel((SearchBoxViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(SearchBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every per-field mask, so a new view model, null included, re-reads
            // all seven LiveData fields and rebinds every listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case n always receives
        // the LiveData registered in slot n. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMapExpandLayout((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditTextValue((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEditTextHint((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEditTextDrawable((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowXIcon((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSetMargin((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditTextClickable((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMapExpandLayout(MutableLiveData<java.lang.Boolean> ViewModelShowMapExpandLayout, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the map-expand container dirty.
        // Returning true lets the base class schedule a rebind, while any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTextValue(MutableLiveData<java.lang.String> ViewModelEditTextValue, int fieldId) {
        // Same rule for slot 1, the edit text's content, marked with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTextHint(MutableLiveData<java.lang.String> ViewModelEditTextHint, int fieldId) {
        // Same rule for slot 2, the hint, marked with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEditTextDrawable(MutableLiveData<java.lang.Boolean> ViewModelShowEditTextDrawable, int fieldId) {
        // Same rule for slot 3, the start drawable, marked with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowXIcon(MutableLiveData<java.lang.Boolean> ViewModelShowXIcon, int fieldId) {
        // Same rule for slot 4, the cancel icon's visibility, marked with bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetMargin(MutableLiveData<java.lang.Boolean> ViewModelSetMargin, int fieldId) {
        // Same rule for slot 5, the root's start and end margins, marked with bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditTextClickable(MutableLiveData<java.lang.Boolean> ViewModelIsEditTextClickable, int fieldId) {
        // Same rule for slot 6, the clickable state, marked with bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock. A change that arrives while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        LiveData viewModelEditTextValue = null;
        java.lang.String viewModelEditTextValueGetValue = null;
        boolean viewModelShowEditTextDrawableBooleanTrue = false;
        LiveData viewModelShowMapExpandLayout = null;
        boolean viewModelShowMapExpandLayoutBooleanTrue = false;
        Drawable startDrawable = null;
        LiveData viewModelSetMargin = null;
        boolean viewModelSetMarginBooleanTrue = false;
        LiveData viewModelShowXIcon = null;
        float dimen = 0f;
        LiveData viewModelShowEditTextDrawable = null;
        int viewModelShowMapExpandLayoutMapExpandGoneMapExpandVisible = 0;
        int viewModelShowXIconSearchCancelGoneSearchCancelVisible = 0;
        java.lang.String viewModelEditTextHintGetValue = null;
        boolean viewModelIsEditTextClickableNot = false;
        SearchBoxViewModel viewModel = mViewModel;
        LiveData viewModelEditTextHint = null;
        LiveData viewModelIsEditTextClickable = null;
        boolean viewModelIsEditTextClickableBoolean = false;
        boolean viewModelShowXIconBooleanTrue = false;
        OnKeyboardPressedSearchImpl viewModelOnKeyPressedSearchComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnKeyboardPressedSearch = null;
        TextFieldFocusChangeImpl viewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange = null;
        OnClickListenerImpl viewModelOnEditTextClickAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0x1 through 0x100, so any dirty field, a new view model or a full
        // rebind enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask joins the field's own bit with 0x80 and 0x100. For example, 0x181 = 0x100
            // | 0x80 | 0x1, so this value is re-read when it changed, when the view model changed
            // or on a full rebind.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowMapExpandLayout()
                        viewModelShowMapExpandLayout = viewModel.getShowMapExpandLayout();
                    }
                    // Moves the observer in slot 0 to the current LiveData, or drops it when the
                    // view model or the LiveData is null, so a replaced view model stops driving
                    // the container.
                    updateLiveDataRegistration(0, viewModelShowMapExpandLayout);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowMapExpandLayout().getValue())
                    viewModelShowMapExpandLayoutBooleanTrue = ViewDataBinding.safeUnbox(viewModelShowMapExpandLayout != null ? ((Boolean) viewModelShowMapExpandLayout.getValue()) : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelShowMapExpandLayoutBooleanTrue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // safeUnbox turns a null value into false. For example, if
                // getShowMapExpandLayout() holds null, then false gives GONE and the container is
                // hidden.
                viewModelShowMapExpandLayoutMapExpandGoneMapExpandVisible = ((viewModelShowMapExpandLayoutBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This block depends on the view model only, not on any LiveData, so only bits 0x80 or
            // 0x100 refresh it.
            if (((dirtyFlags & 0x180L) != 0)) {



                    // With a non-null view model both locals receive the cached adapters.
                    // Otherwise they stay null, and the focus and keyboard adapters below are
                    // bound with null.
                    if (viewModel != null) {
                        // read viewModel::onKeyPressedSearch
                        viewModelOnKeyPressedSearchComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnKeyboardPressedSearch = (((mViewModelOnKeyPressedSearchComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnKeyboardPressedSearch == null) ? (mViewModelOnKeyPressedSearchComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnKeyboardPressedSearch = new OnKeyboardPressedSearchImpl()) : mViewModelOnKeyPressedSearchComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnKeyboardPressedSearch).setValue(viewModel));
                        // read viewModel::onTextFieldFocusChange
                        viewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange = (((mViewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange == null) ? (mViewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange = new TextFieldFocusChangeImpl()) : mViewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditTextValue()
                        viewModelEditTextValue = viewModel.getEditTextValue();
                    }
                    // Slot 1 is re-observed even when the value is null. A null text then reaches
                    // setText below unchanged.
                    updateLiveDataRegistration(1, viewModelEditTextValue);


                    if (viewModelEditTextValue != null) {
                        // read viewModel.getEditTextValue().getValue()
                        viewModelEditTextValueGetValue = (java.lang.String) viewModelEditTextValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditTextHint()
                        viewModelEditTextHint = viewModel.getEditTextHint();
                    }
                    // Slot 2 feeds the hint; a missing LiveData leaves the hint null.
                    updateLiveDataRegistration(2, viewModelEditTextHint);


                    if (viewModelEditTextHint != null) {
                        // read viewModel.getEditTextHint().getValue()
                        viewModelEditTextHintGetValue = (java.lang.String) viewModelEditTextHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowEditTextDrawable()
                        viewModelShowEditTextDrawable = viewModel.getShowEditTextDrawable();
                    }
                    updateLiveDataRegistration(3, viewModelShowEditTextDrawable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEditTextDrawable().getValue())
                    viewModelShowEditTextDrawableBooleanTrue = ViewDataBinding.safeUnbox(viewModelShowEditTextDrawable != null ? ((Boolean) viewModelShowEditTextDrawable.getValue()) : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelShowEditTextDrawableBooleanTrue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                if (viewModelShowEditTextDrawableBooleanTrue) {
                        // The search icon is loaded only when the flag is true. Otherwise
                        // startDrawable stays null, and setDrawableStart below clears the start
                        // drawable.
                        startDrawable = AppCompatResources.getDrawable(searchEt.getContext(), R.drawable.ic_search);
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowXIcon()
                        viewModelShowXIcon = viewModel.getShowXIcon();
                    }
                    // Slot 4 drives only the cancel icon's visibility; a null or false value gives
                    // GONE.
                    updateLiveDataRegistration(4, viewModelShowXIcon);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowXIcon().getValue())
                    viewModelShowXIconBooleanTrue = ViewDataBinding.safeUnbox(viewModelShowXIcon != null ? ((Boolean) viewModelShowXIcon.getValue()) : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelShowXIconBooleanTrue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.showXIcon ? View.VISIBLE : View.GONE
                viewModelShowXIconSearchCancelGoneSearchCancelVisible = ((viewModelShowXIconBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSetMargin()
                        viewModelSetMargin = viewModel.getSetMargin();
                    }
                    updateLiveDataRegistration(5, viewModelSetMargin);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSetMargin().getValue())
                    viewModelSetMarginBooleanTrue = ViewDataBinding.safeUnbox(viewModelSetMargin != null ? ((Boolean) viewModelSetMargin.getValue()) : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelSetMarginBooleanTrue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // getDimension returns pixels. For example, true gives the cp_margin_15 size and
                // false gives the zero_dp size, and the same value is applied to both start and
                // end.
                if (viewModelSetMarginBooleanTrue) {
                        dimen = searchRoot.getResources().getDimension(R.dimen.cp_margin_15);
                }
                else {
                        dimen = searchRoot.getResources().getDimension(R.dimen.zero_dp);
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditTextClickable()
                        viewModelIsEditTextClickable = viewModel.isEditTextClickable();
                    }
                    // Slot 6 drives two things below: whether searchEt can take focus, and whether
                    // it gets the click listener.
                    updateLiveDataRegistration(6, viewModelIsEditTextClickable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditTextClickable().getValue())
                    viewModelIsEditTextClickableBoolean = ViewDataBinding.safeUnbox(viewModelIsEditTextClickable != null ? ((Boolean) viewModelIsEditTextClickable.getValue()) : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsEditTextClickableBoolean) {
                            // Bit 0x1000 is set in this pass only, and only when clickable is
                            // true. The check after this block reads it to decide whether to build
                            // the click adapter.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !viewModel.editTextClickable
                viewModelIsEditTextClickableNot = !viewModelIsEditTextClickableBoolean;
            }
        }
        // Needs both a true clickable result from this pass and a view model; otherwise the local
        // stays null.
        if ((dirtyFlags & 0x1000L) != 0 && viewModel != null) {
            // read viewModel::onEditTextClick
            viewModelOnEditTextClickAndroidViewViewOnClickListener = (((mViewModelOnEditTextClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEditTextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnEditTextClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
        // the click listener is only attached while the edit text is clickable
        if ((dirtyFlags & 0x1c0L) == 0 || !viewModelIsEditTextClickableBoolean) {
            // A pass that did not re-evaluate clickability also nulls it. That does not matter,
            // because the setter below runs only under the same 0x1c0 mask.
            viewModelOnEditTextClickAndroidViewViewOnClickListener = null;
        }
        // Only a full invalidation, from the constructor or invalidateAll, attaches the two fixed
        // click callbacks and the text watcher. setViewModel alone does not, since these read
        // mViewModel at the time of the event.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mapExpand.setOnClickListener(mCallback85);
            this.searchCancel.setOnClickListener(mCallback86);
            // Only the after-change inverse listener is passed. setTextWatcher replaces a watcher
            // it installed before, so repeating this call does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.searchEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextValueandroidTextAttrChanged);
        }
        // Each setter below uses the same mask as its read above, so a default left in a local is
        // never applied to a view.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView2.setVisibility(viewModelShowMapExpandLayoutMapExpandGoneMapExpandVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.searchCancel.setVisibility(viewModelShowXIconSearchCancelGoneSearchCancelVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.searchEt, startDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Focusable is the inverse of clickable: a clickable edit text cannot take focus, and
            // the click listener set next handles its taps.
            this.searchEt.setFocusable(viewModelIsEditTextClickableNot);
            this.searchEt.setOnClickListener(viewModelOnEditTextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.searchEt.setHint(viewModelEditTextHintGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs on a change in slot 1, so text typed by the user comes back here through the
            // inverse listener.
            TextViewBindingAdapter.setText(this.searchEt, viewModelEditTextValueGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both adapters receive null when no view model is set.
            DataBindingAdapters.onFocusChange(this.searchEt, viewModelOnTextFieldFocusChangeComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersTextFieldFocusChange);
            DataBindingAdapters.onKeyboardPressDone(this.searchEt, viewModelOnKeyPressedSearchComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnKeyboardPressedSearch);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The same dimen goes to both sides, so the root's start and end margins always match.
            MarginBindingAdapters.setMarginStart(this.searchRoot, dimen);
            MarginBindingAdapters.setMarginEnd(this.searchRoot, dimen);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Fixed callbacks created once in the constructor. They never hold the view model, which
     * _internalCallbackOnClick reads at click time.
     */
    private final android.view.View.OnClickListener mCallback85;
    // listener impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SearchBoxViewModel value;
        public OnClickListenerImpl setValue(SearchBoxViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here: the binding attaches this adapter only after setValue
            // returned it, which requires a non-null value.
            this.value.onEditTextClick(arg0);
        }
    }
    /**
     * Forwards focus changes from searchEt to the view model. It follows the same setValue rule:
     * null in, null out.
     */
    public static class TextFieldFocusChangeImpl implements DataBindingAdapters.TextFieldFocusChange{
        private SearchBoxViewModel value;
        public TextFieldFocusChangeImpl setValue(SearchBoxViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextFieldFocusChange(boolean isFocused) {
            this.value.onTextFieldFocusChange(isFocused);
        }
    }
    /**
     * Forwards the keyboard search action to the view model. It follows the same setValue rule:
     * null in, null out.
     */
    public static class OnKeyboardPressedSearchImpl implements DataBindingAdapters.OnKeyboardPressedSearch{
        private SearchBoxViewModel value;
        public OnKeyboardPressedSearchImpl setValue(SearchBoxViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onKeyPressedSearch() {
            this.value.onKeyPressedSearch();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is mCallback85 on mapExpand and 2 is mCallback86 on searchCancel. Any other
        // id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                SearchBoxViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is read at click time, so a click before setViewModel, or after
                // setting null, is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onXIconClick();
                }
                break;
            }
            case 1: {
                // viewModel
                SearchBoxViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickExpandMapIcon();
                }
                break;
            }
        }
    }
}
