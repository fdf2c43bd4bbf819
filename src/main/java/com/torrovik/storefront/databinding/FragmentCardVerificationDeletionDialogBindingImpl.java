/*
 * Keeps the deletion dialog in step with a CardVerificationDeletionViewModel. The one observed
 * value, the card's last four digits, is formatted into the description text, and two buttons
 * route their clicks to the model. setViewModel and LiveData change notices set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, reformats the
 * text, and attaches the listeners on a full refresh. Both buttons share _internalCallbackOnClick,
 * which ignores clicks while no model is set.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.CardVerificationDeletionViewModel;
import com.torrovik.storefront.widget.SliceButton;

public class FragmentCardVerificationDeletionDialogBindingImpl extends FragmentCardVerificationDeletionDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, none of the four slots is found by id; each view is found from its
        // layout tag, which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final SliceButton mboundView2;
    @NonNull
    private final SliceButton mboundView3;
    // listeners
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    public FragmentCardVerificationDeletionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root card, 1 the description text, 2 and 3 the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCardVerificationDeletionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, for cardLastFourDigits, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SliceButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // mCallback17 carries source id 1 and goes on mboundView2 (onAddCard); this one carries id
        // 2 and goes on mboundView3 (dismissDialog).
        mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x7, so this pass formats the text and, through the 0x4 check,
                // attaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, the id setViewModel reports; any other id returns false and
        // stores nothing.
        if (10 == variableId) {
            setViewModel((CardVerificationDeletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CardVerificationDeletionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reformats the description but does not reattach the listeners, which need
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardLastFourDigits((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardLastFourDigits(MutableLiveData<String> ViewModelCardLastFourDigits, int fieldId) {
        // Only fieldId 0 marks the digits dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelCardLastFourDigits = null;
        CardVerificationDeletionViewModel viewModel = mViewModel;
        String viewModelCardLastFourDigitsGetValue = null;
        String mboundView1AndroidStringCardVerificationDeletionDialogDescriptionViewModelCardLastFourDigits = null;

        // Mask 0x7 covers the digits (0x1), the model (0x2) and a full refresh (0x4), so any dirty
        // bit reformats the description.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardLastFourDigits
                    viewModelCardLastFourDigits = viewModel.getCardLastFourDigits();
                }
                // Runs even when the LiveData is null, replacing slot 0's earlier registration so
                // an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelCardLastFourDigits);


                // With no model or no LiveData, the value stays null, yet the description is still
                // formatted with that null argument.
                if (viewModelCardLastFourDigits != null) {
                    // read viewModel.cardLastFourDigits.getValue()
                    viewModelCardLastFourDigitsGetValue = viewModelCardLastFourDigits.getValue();
                }


                // read @string/card_verification_deletion_dialog_description with viewModel.cardLastFourDigits.getValue()
                mboundView1AndroidStringCardVerificationDeletionDialogDescriptionViewModelCardLastFourDigits = mboundView1.getResources().getString(R.string.card_verification_deletion_dialog_description, viewModelCardLastFourDigitsGetValue);
        }
        // Uses the same mask as the block above, so the text is set exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringCardVerificationDeletionDialogDescriptionViewModelCardLastFourDigits);
        }
        // The callbacks are final, so they are attached only on a full refresh and not when a
        // model is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CardVerificationDeletionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The model is read once into a local, so a concurrent setViewModel(null) cannot
                // cause a null dereference between the check and the call.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddCard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CardVerificationDeletionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismissDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardLastFourDigits
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
