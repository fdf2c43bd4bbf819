/*
 * Binds a SelectedAddressItem to its row: the item's SelectedAddress supplies the main and
 * secondary text, and a tap anywhere on the row passes that SelectedAddress to the item's event
 * delegate. Changes are tracked in mDirtyFlags under synchronized(this). setModel raises bit 1 and
 * invalidateAll sets bit 2, and executeBindings copies and clears both before it writes any view.
 * The constructor maps five view slots, creates the row callback and calls invalidateAll, so the
 * first pass sets the text and attaches the listener.
 */
package com.torrovik.storefront.databinding;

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
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.models.address.SelectedAddress;
import com.torrovik.storefront.models.address.SelectedAddressItem;

public class ListitemAddressSelectedBindingImpl
        extends ListitemAddressSelectedBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Row listener with source id 1; it is the only click source, so _internalCallbackOnClick
     * ignores sourceId.
     */
    private final View.OnClickListener rootClickCallback;

    /**
     * -1L lasts only until the constructor's invalidateAll sets 2L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_icon, 3);
        // Both icons have ids but no expressions, so these entries alone put them in slots 3 and
        // 4; slots 1 and 2 hold the text views and slot 0 the root.
        sViewsWithIds.put(R.id.edit_address_icon, 4);
    }

    @SuppressWarnings("WeakerAccess")
    public ListitemAddressSelectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListitemAddressSelectedBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[4],
                (MaterialTextView)bindings[1], (MaterialTextView)bindings[2]);
        // Clears the tags that mapBindings relied on to find these views.
        mainAddress.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        secondaryAddress.setTag(null);
        setRootTag(root);
        rootClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation overwrites any pending bits; mask 3 in executeBindings already
            // covers the model bit.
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
        // Id 7 goes to setModel; any other id returns false and changes nothing.
        if (7 == variableId) {
            setModel((SelectedAddressItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SelectedAddressItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Raises only bit 1, so the next pass rewrites the texts and leaves the listener
            // alone.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectedAddressItem Model = mModel;
        // If either the model or its data is null, both strings stay null, which clears both lines
        // instead of leaving earlier text.
        SelectedAddress data = null;
        String dataMainText = null;
        String dataSecondaryText = null;
        if ((dirtyFlags & 3L) != 0) {
            if (Model != null) {
                data = Model.getData();
            }
            if (data != null) {
                dataMainText = data.getMainText();
                dataSecondaryText = data.getSecondaryText();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mainAddress, dataMainText);
            TextViewBindingAdapter.setText(this.secondaryAddress, dataSecondaryText);
        }
        // For example, the first pass runs with flags 2, so the texts and the listener are set; a
        // later setModel gives flags 1, so only the texts change.
        if ((dirtyFlags & 2L) != 0) {
            this.rootLayout.setOnClickListener(rootClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mModel when the row is tapped; a null model or delegate means the tap is ignored.
        SelectedAddressItem Model = mModel;
        if ((Model != null) ? true : false) {
            SelectedAddressItem.EventDelegate eventDelegate = Model.getEventDelegate();
            if ((eventDelegate != null) ? true : false) {
                eventDelegate.onSelectedAddressItemClick(Model.getData());
            }
        }
    }
}
