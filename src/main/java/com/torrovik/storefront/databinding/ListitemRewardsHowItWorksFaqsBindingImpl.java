/*
 * Drives one FAQ row from an ItemHowItWorksFAQViewModel whose title, body and expanded state are
 * LiveData. setViewModel only stores the model and sets bit 8. executeBindings then fetches each
 * LiveData from the model, registers it in its own observed slot and writes its current value to
 * the title text, the body text or the expandable body. Later LiveData changes come back through
 * onFieldChange, which sets bit 1, 2 or 4 so only the matching view is refreshed. A click on the
 * tile layout calls the view model's onClickFAQToggle through a callback attached on the first
 * bind.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.ItemHowItWorksFAQViewModel;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

public class ListitemRewardsHowItWorksFaqsBindingImpl extends ListitemRewardsHowItWorksFaqsBinding implements OnClickListener.Listener {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.faq_expand_icon, 5);
    }
    @NonNull

    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull

    private final TextView mboundView4;
    /**
     * Created once in the constructor with source id 1 and this binding as listener, so it never
     * needs rebuilding when the view model changes.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback46;
    /**
     * The bits are 1 for expanded, 2 for title, 4 for body, 8 for the view model and 16 for
     * invalidateAll.
     */
    private long mDirtyFlags;

    public ListitemRewardsHowItWorksFaqsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListitemRewardsHowItWorksFaqsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the expandable body, slot 5 the icon and slot 1 the tile. Slots 0, 2 and 4 are
        // the root and the title and body texts, held privately. The 3 declares the observed slots
        // for the three LiveData.
        super(bindingComponent, root, 3, (ExpandableLinearLayout)bindings[3], (ImageView)bindings[5], (RelativeLayout)bindings[1]);
        // -1 marks every bit dirty until invalidateAll narrows the flags to 16.
        this.mDirtyFlags = -1L;
        this.faqBodyExpandableLayout.setTag((Object)null);
        this.faqTileRl.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.setRootTag(root);
        // The callback must exist before the first executeBindings, which attaches it because bit
        // 16 is set.
        this.mCallback46 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 16 alone is enough: masks 25, 26 and 28 all include it, so every LiveData is re-read
            // and the click listener is attached.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            this.setViewModel((ItemHowItWorksFAQViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The model itself is not observed, only its LiveData are. Those registrations are refreshed
     * in executeBindings because bit 8 is in all three masks.
     */
    public void setViewModel(@Nullable ItemHowItWorksFAQViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 is expanded, 1 is title and 2 is
     * body. Any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelIsExpanded((MutableLiveData<Boolean>)object, fieldId);
            case 1:
                return this.onChangeViewModelTitle((MutableLiveData<String>)object, fieldId);
            case 2:
                return this.onChangeViewModelBody((MutableLiveData<String>)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of these three handlers sets only its own bit on fieldId 0, so a title change (bit 2)
     * rebinds the title text alone. Any other id returns false.
     */
    private boolean onChangeViewModelIsExpanded(MutableLiveData<Boolean> ViewModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBody(MutableLiveData<String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The flags are copied and cleared under the lock, so updates that arrive during this pass set
     * new bits and schedule another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        Boolean viewModelIsExpandedGetValue;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemHowItWorksFAQViewModel viewModel = this.mViewModel;
        viewModelIsExpandedGetValue = null;
        String viewModelBodyGetValue = null;
        String viewModelTitleGetValue = null;
        // 31 is the union of all five bits, and each block below tests its own narrower mask.
        long maskedFlags = dirtyFlags & 31L;
        if (maskedFlags != 0L) {
            // 25 is 16|8|1, so the expanded state is re-read after invalidateAll, a new view model
            // or a change to its isExpanded LiveData. For example, flags of 2 (title only) give 2
            // & 25 = 0, and this block is skipped.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData<?> viewModelIsExpanded = null;
                if (viewModel != null) {
                    viewModelIsExpanded = viewModel.isExpanded();
                }

                // Called even with null, so the slot is released from any previous view model's
                // LiveData. The value then stays null.
                this.updateLiveDataRegistration(0, viewModelIsExpanded);
                if (viewModelIsExpanded != null) {
                    viewModelIsExpandedGetValue = (Boolean)viewModelIsExpanded.getValue();
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                LiveData<?> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }

                this.updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = (String)viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 28L) != 0L) {
                LiveData<?> viewModelBody = null;
                if (viewModel != null) {
                    viewModelBody = viewModel.getBody();
                }

                this.updateLiveDataRegistration(2, viewModelBody);
                if (viewModelBody != null) {
                    viewModelBodyGetValue = (String)viewModelBody.getValue();
                }
            }
        }

        // Receives null when the view model or its LiveData is null, or when the LiveData holds no
        // value yet.
        if ((dirtyFlags & 25L) != 0L) {
            DataBindingAdapters.isExpanded(this.faqBodyExpandableLayout, viewModelIsExpandedGetValue);
        }

        // Only the invalidateAll bit attaches the listener. The callback reads mViewModel when
        // clicked, so a new view model needs no new listener.
        if ((dirtyFlags & 16L) != 0L) {
            this.faqTileRl.setOnClickListener(this.mCallback46);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBodyGetValue);
        }

    }

    /**
     * sourceId is not checked because this layout has a single callback. A click while no view
     * model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemHowItWorksFAQViewModel ViewModel = this.mViewModel;
        boolean viewModelNotNull = ViewModel != null;
        if (viewModelNotNull) {
            ViewModel.onClickFAQToggle();
        }

    }
}
