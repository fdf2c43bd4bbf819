/*
 * Binds an AutoCompleteAddressItem to its row: the item's formatted address goes into the text
 * view, and a tap anywhere on the row goes to the item's event delegate. Pending work is kept in
 * mDirtyFlags under synchronized(this): setModel raises bit 1 and invalidateAll sets bit 2.
 * executeBindings copies and clears those bits in one step before it touches any view. The
 * constructor looks up the views, creates the click callback and then calls invalidateAll, so the
 * first pass sets the text and attaches the listener.
 */
package com.torrovik.storefront.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.remote.models.location.FormattedAutoCompleteAddress;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.models.address.AutoCompleteAddressItem;

public class ListitemAddressAutocompleteResultBindingImpl
        extends ListitemAddressAutocompleteResultBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Single row-tap listener, created once; its source id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener rootClickCallback;

    /**
     * -1L marks everything dirty only until the constructor's invalidateAll replaces it with 2L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no binding expression, so this entry alone puts it in slot 2; the
        // root is in slot 0 and the address text in slot 1.
        sViewsWithIds.put(R.id.address_icon, 2);
    }

    @SuppressWarnings("WeakerAccess")
    public ListitemAddressAutocompleteResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListitemAddressAutocompleteResultBindingImpl(DataBindingComponent bindingComponent,
                                                         View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView)bindings[1], (ImageView)bindings[2]);
        // Clears the tag that mapBindings used to find this view.
        address.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        rootClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: mask 3 in executeBindings already covers the model bit
            // whenever bit 2 is set, so bit 1 need not be kept.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((AutoCompleteAddressItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AutoCompleteAddressItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Raises only bit 1. For example, flags 0 become 1; then 1 & 3 is nonzero, so the text
            // refreshes, and 1 & 2 is zero, so the listener is not attached again.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoCompleteAddressItem Model = mModel;
        Spanned addressTextViewAddress = null;
        // Bit 1 or bit 2 triggers a text update; a null model or null data leaves the Spanned
        // null, which clears the text instead of keeping an earlier address.
        if ((dirtyFlags & 3L) != 0) {
            if (Model != null) {
                FormattedAutoCompleteAddress data = Model.getData();
                if (data != null) {
                    addressTextViewAddress = data.getFormattedAddress();
                }
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.address, addressTextViewAddress);
        }
        // The callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 2L) != 0) {
            this.rootLayout.setOnClickListener(rootClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mModel at tap time, so a row given a new item reports the new item; with no model
        // or no delegate the tap is ignored.
        AutoCompleteAddressItem Model = mModel;
        if ((Model != null) ? true : false) {
            AutoCompleteAddressItem.EventDelegate eventDelegate = Model.getEventDelegate();
            if ((eventDelegate != null) ? true : false) {
                eventDelegate.onAutoCompleteAddressClicked(Model.getData());
            }
        }
    }
}
