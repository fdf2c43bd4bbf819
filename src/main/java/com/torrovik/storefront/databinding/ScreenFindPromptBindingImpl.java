/*
 * Shows the title from a FindPromptViewModel and routes the two buttons to its choice handlers.
 * Both click listeners are created once in the constructor with source ids 1 and 2 and are
 * attached only on a full rebind. On a click, _internalCallbackOnClick reads the current
 * mViewModel and calls onChooseFindMe or onChooseEnterAddress, so swapping view models needs no
 * re-attach. A new view model sets bit 0x1, which refreshes only the title text.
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

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.guidedorder.FindPromptViewModel;
import com.torrovik.storefront.widget.IconAndTextButton;
import com.torrovik.storefront.widget.SliceButton;

public class ScreenFindPromptBindingImpl extends ScreenFindPromptBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback103;

    public ScreenFindPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 is the root CardView, 1 the title text view, 2
        // the find-me button and 3 the enter-address button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenFindPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SliceButton) bindings[3]
            , (IconAndTextButton) bindings[2]
            );
        this.enterAddressButton.setTag(null);
        this.findMeButton.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone gates attaching the click listeners and also falls inside mask 0x3 for
                // the title, so the first pass does both.
                mDirtyFlags = 0x2L;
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
        // 18: viewModel
        if (18 == variableId) {
            setViewModel((FindPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindPromptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit; the listeners look up mViewModel at click time, so a
            // new view model needs just a title refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        FindPromptViewModel viewModel = mViewModel;

        // Example: setViewModel(null) gives 0x1, and 0x1 & 0x3 is nonzero, so viewModelTitle stays
        // null and the title view receives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.enterAddressButton.setOnClickListener(mCallback103);
            this.findMeButton.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FindPromptViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        FindPromptViewModel viewModel1 = mViewModel;



        // mViewModel is read when the click happens, not when the listener was attached, so a
        // click with no view model set does nothing; an unknown source id matches no case and does
        // nothing either.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChooseFindMe();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onChooseEnterAddress();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
