/*
 * Binds a CurrentLocationItem to a list row: the subtitle text and the radio button's checked
 * state come from the model. Clicks on the row root or on the radio button both call the model's
 * event delegate with its address. setModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the object lock and updates
 * only the parts whose bits are set. The two click listeners are built once and attached only on a
 * full rebind, because they read the current model when clicked.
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
import com.torrovik.storefront.models.address.CurrentLocationItem;

public class ListitemCurrentLocationBindingImpl extends ListitemCurrentLocationBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built with source id 1 and handled in _internalCallbackOnClick; the radio button listener
     * below uses source id 2.
     */
    private final View.OnClickListener root;
    private final View.OnClickListener radioButtonClickListener;
    // 0x1: model changed, 0x2: full rebind requested by invalidateAll
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.current_location_icon, 3);
        ListitemCurrentLocationBindingImpl.sViewsWithIds.put(R.id.current_location_title, 4);
    }

    public ListitemCurrentLocationBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects 5 views into one array, and the private constructor casts its
        // slots: 0 root, 1 subtitle, 2 radio button, 3 icon, 4 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ListitemCurrentLocationBindingImpl.sIncludes, ListitemCurrentLocationBindingImpl.sViewsWithIds));
    }

    private ListitemCurrentLocationBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange returns
        // false.
        super(dataBindingComponent, view, 0, (ImageView)array[3], (MaterialTextView)array[1], (MaterialTextView)array[4], (RadioButton)array[2]);
        this.mDirtyFlags = -1L;
        this.currentLocationSubtitle.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.selectedAddressRadioButton.setTag((Object)null);
        this.setRootTag(view);
        this.root = (View.OnClickListener)new OnClickListener(this, 1);
        this.radioButtonClickListener = (View.OnClickListener)new OnClickListener(this, 2);
        // Replaces the -1 with the full-rebind bit alone, so the first executeBindings sets the
        // subtitle and checked state and attaches both listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 0x2 alone passes both masks in executeBindings, so any
            // pending bit it replaces is still covered.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        if (7 == variableId) {
            this.setModel((CurrentLocationItem)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * A null model is allowed; the next bind then clears the subtitle and unchecks the radio
     * button.
     */
    public void setModel(@Nullable final CurrentLocationItem mModel) {
        this.mModel = mModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared in one locked block, so a setModel during the bind sets
            // fresh bits for a later pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final CurrentLocationItem mModel = this.mModel;
        String subtitle = null;
        boolean selected = false;
        // Mask 0x3 means a model change or a full rebind. Example: flags 0x1 with a null model
        // leave subtitle null and selected false, and those values are still applied below.
        if ((mDirtyFlags & 0x3L) != 0x0L && mModel != null) {
            subtitle = mModel.getSubtitle();
            selected = mModel.isSelected();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.currentLocationSubtitle, subtitle);
            CompoundButtonBindingAdapter.setChecked(this.selectedAddressRadioButton, selected);
        }
        // A model change alone (0x1) skips this, since the listeners read this.mModel at click
        // time and need no reattaching.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.root);
            this.selectedAddressRadioButton.setOnClickListener(this.radioButtonClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Source ids 1 (the else branch) and 2 do the same thing, and any other id is ignored.
        // Nothing happens if the model or its delegate is null at click time.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final CurrentLocationItem mModel = this.mModel;
                final boolean hasModel = mModel != null;
                if (hasModel) {
                    final CurrentLocationItem.EventDelegate eventDelegate = mModel.getEventDelegate();
                    if (eventDelegate != null) {
                        eventDelegate.onCurrentLocationItemClick(mModel.getAddress());
                    }
                }
            }
        }
        else {
            final CurrentLocationItem mModel = this.mModel;
            final boolean hasModel = mModel != null;
            if (hasModel) {
                final CurrentLocationItem.EventDelegate eventDelegate = mModel.getEventDelegate();
                if (eventDelegate != null) {
                    eventDelegate.onCurrentLocationItemClick(mModel.getAddress());
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
