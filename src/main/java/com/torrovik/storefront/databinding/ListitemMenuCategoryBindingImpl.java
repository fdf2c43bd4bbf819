/*
 * Binds a ShopMenuItemViewModel to a menu category row. The category name fills the header, a
 * LiveData string fills the availabilities message, and a LiveData boolean shows or hides the
 * message together with its divider. executeBindings registers the two LiveData under local fields
 * 0 and 1, so value changes reach onFieldChange and set bit 0x1 or 0x2. A new view model sets 0x4
 * and invalidateAll sets 0x8. Each view is updated only when its mask shares a bit with the flags
 * taken under the object lock.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.remote.models.category.Category;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuItemViewModel;

public class ListitemMenuCategoryBindingImpl extends ListitemMenuCategoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: availabilities message, 0x2: message visibility, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.menu_items, 4);
    }

    public ListitemMenuCategoryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ListitemMenuCategoryBindingImpl.sIncludes, ListitemMenuCategoryBindingImpl.sViewsWithIds));
    }

    private ListitemMenuCategoryBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Two local fields, one for each observed LiveData.
        super(dataBindingComponent, view, 2, (View)array[3], (MaterialTextView)array[2], (RecyclerView)array[4], (MaterialTextView)array[1]);
        this.mDirtyFlags = -1L;
        this.availabilitiesDivider.setTag((Object)null);
        this.availabilitiesMessage.setTag((Object)null);
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.textHeaderName.setTag((Object)null);
        this.setRootTag(view);
        // Replaces the -1 with 0x8 alone, so the first bind sets the visibility and both texts.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in each of the masks 0xC, 0xD and 0xE, so assigning it covers any pending
            // bit it replaces.
            this.mDirtyFlags = 8L;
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
        // Only id 18 is handled; any other id returns false.
        if (18 == variableId) {
            this.setViewModel((ShopMenuItemViewModel)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    /**
     * Null is allowed: the next bind clears both texts and hides the message and divider, because
     * a missing boolean unboxes to false.
     */
    public void setViewModel(@Nullable final ShopMenuItemViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the message text and slot 1 its visibility flag; other slots report no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModelAvailabilitiesMessageVisible((MutableLiveData<Boolean>)object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelAvailabilitiesMessage((MutableLiveData<String>)object, fieldId);
            }
        }
    }

    private boolean onChangeViewModelAvailabilitiesMessage(final MutableLiveData<String> mutableLiveData, final int fieldId) {
        // Only fieldId 0 counts as a new LiveData value.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAvailabilitiesMessageVisible(final MutableLiveData<Boolean> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ShopMenuItemViewModel mViewModel = this.mViewModel;
        int visibility;
        String categoryName;
        String value = null;
        // 0xF covers every input bit; when none is set, the locals keep their defaults and no view
        // is touched.
        if ((0xFL & mDirtyFlags) != 0x0L) {
            // Message mask 0xD means a message change, a new view model or a full rebind, but not
            // a visibility change.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData<String> availabilitiesMessage;
                if (mViewModel != null) {
                    availabilitiesMessage = mViewModel.getAvailabilitiesMessage();
                }
                else {
                    availabilitiesMessage = null;
                }
                this.updateLiveDataRegistration(0, (LiveData<?>)availabilitiesMessage);
                if (availabilitiesMessage != null) {
                    value = availabilitiesMessage.getValue();
                }
            }
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData<Boolean> availabilitiesMessageVisible;
                if (mViewModel != null) {
                    availabilitiesMessageVisible = mViewModel.getAvailabilitiesMessageVisible();
                }
                else {
                    availabilitiesMessageVisible = null;
                }
                // Replaces any earlier registration in slot 1, so later changes of this LiveData
                // reach onFieldChange.
                this.updateLiveDataRegistration(1, (LiveData<?>)availabilitiesMessageVisible);
                Boolean visibleValue;
                if (availabilitiesMessageVisible != null) {
                    visibleValue = availabilitiesMessageVisible.getValue();
                }
                else {
                    visibleValue = null;
                }
                final boolean safeUnbox = ViewDataBinding.safeUnbox(visibleValue);
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    long visibilityFlag;
                    if (safeUnbox) {
                        visibilityFlag = 32L;
                    }
                    else {
                        visibilityFlag = 16L;
                    }
                    mDirtyFlags |= visibilityFlag;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; for example, a null value unboxes to false
                // and yields 8, which hides both views.
                if (safeUnbox) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
            }
            else {
                visibility = 0;
            }
            // The category is not observed, so the header changes only on a new view model (0x4)
            // or a full rebind (0x8); flags 0x1 alone leave it as it is.
            if ((mDirtyFlags & 0xCL) != 0x0L) {
                Category category;
                if (mViewModel != null) {
                    category = mViewModel.getCategory();
                }
                else {
                    category = null;
                }
                if (category != null) {
                    categoryName = category.getName();
                }
                else {
                    categoryName = null;
                }
            }
            else {
                categoryName = null;
            }
        }
        else {
            categoryName = null;
            visibility = 0;
        }
        // The divider and the message always share one visibility value.
        if ((0xEL & mDirtyFlags) != 0x0L) {
            this.availabilitiesDivider.setVisibility(visibility);
            this.availabilitiesMessage.setVisibility(visibility);
        }
        if ((0xDL & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.availabilitiesMessage, value);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            TextViewBindingAdapter.setText(this.textHeaderName, categoryName);
        }
    }
}
