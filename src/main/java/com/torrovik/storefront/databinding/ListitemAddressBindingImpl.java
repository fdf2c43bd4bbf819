/*
 * Binds a SavedAddressItem to its row: the street line goes to mainAddress and the
 * city-state-zipcode line to secondaryAddress. The item's selected flag checks or unchecks the
 * radio button. Taps on the whole row and on the radio button reach _internalCallbackOnClick with
 * different source ids, and both pass the item's address to its event delegate. mDirtyFlags is
 * read and cleared under synchronized(this) and decides which part of executeBindings runs: bit 1
 * means the model changed, and bit 2 means a full invalidation that also attaches the listeners.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.models.address.SavedAddressItem;

public class ListitemAddressBindingImpl extends ListitemAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Radio-button listener, which reports source id 2.
     */
    private final View.OnClickListener radioClickCallback;
    /**
     * Row listener, which reports source id 1; both callbacks are built once in the constructor
     * and reused on every pass.
     */
    private final View.OnClickListener rootClickCallback;

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding expression, so only its id places it in slot 4; slots 1 to 3
        // hold the two text views and the radio button, and slot 0 holds the root.
        sViewsWithIds.put(R.id.address_icon, 4);
    }

    @SuppressWarnings("WeakerAccess")
    public ListitemAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots match the highest index used, 4, plus one.
        this(bindingComponent,
                root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListitemAddressBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[4], (MaterialTextView)bindings[1],
                (MaterialTextView)bindings[2], (RadioButton)bindings[3]);
        // Each bound view drops the tag that mapBindings used to find it.
        mainAddress.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        secondaryAddress.setTag(null);
        selectedAddressRadioButton.setTag(null);
        setRootTag(root);
        radioClickCallback = new OnClickListener(this, 2);
        rootClickCallback = new OnClickListener(this, 1);
        // Replaces the initial -1L with 2L, so the first pass fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 7 is taken, through setModel; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((SavedAddressItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SavedAddressItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Raises only bit 1: the texts and the checked state refresh, and the listeners stay
            // as they are.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedAddressItem Model = mModel;

        // These defaults apply when the model is null: both text lines are cleared and the radio
        // button ends up unchecked.
        boolean temModelIsSelected = false;
        String temModelCityStateZipcodeAddressLine = null;
        String temModelStreetAddressLine = null;

        if ((dirtyFlags & 3L) != 0) {
            if (Model != null) {
                temModelCityStateZipcodeAddressLine = Model.getCityStateZipcodeAddressLine();
                temModelStreetAddressLine = Model.getStreetAddressLine();
                temModelIsSelected = Model.isSelected();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mainAddress, temModelStreetAddressLine);
            TextViewBindingAdapter.setText(this.secondaryAddress, temModelCityStateZipcodeAddressLine);
            // isSelected is applied again on each model change, so the checked state shown follows
            // the item rather than the last tap.
            CompoundButtonBindingAdapter.setChecked(this.selectedAddressRadioButton, temModelIsSelected);
        }
        // Listeners are attached only on bit 2; for example, after setModel on a bound row the
        // flags are 1, and 1 & 2 is 0, so this block is skipped.
        if ((dirtyFlags & 2L) != 0) {
            this.rootLayout.setOnClickListener(rootClickCallback);
            this.selectedAddressRadioButton.setOnClickListener(radioClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 2 is the radio button and source 1 is the row; both read mModel at tap time and
        // call onSavedAddressItemClick with the same address, and both ignore the tap if the model
        // or its delegate is null.
        switch(sourceId) {
            case 2: {
                SavedAddressItem Model = mModel;
                if ((Model != null) ? true : false) {
                    SavedAddressItem.EventDelegate eventDelegate = Model.getEventDelegate();
                    if ((eventDelegate != null) ? true : false) {
                        eventDelegate.onSavedAddressItemClick(Model.getAddress());
                    }
                }
                break;
            }
            case 1: {
                SavedAddressItem Model = mModel;
                if ((Model != null) ? true : false) {
                    SavedAddressItem.EventDelegate eventDelegate = Model.getEventDelegate();
                    if ((eventDelegate != null) ? true : false) {
                        eventDelegate.onSavedAddressItemClick(Model.getAddress());
                    }
                }
                break;
            }
        }
    }
}
