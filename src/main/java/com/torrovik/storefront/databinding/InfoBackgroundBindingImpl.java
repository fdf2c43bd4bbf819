/*
 * Binds an InfoLayoutViewModel's infoText and clickableText LiveData to the infoTextDesc TextView.
 * The info text is set as plain text, and DataBindingAdapters.enableIncludedLink applies the
 * clickable text together with a listener that forwards link clicks to the model's onLinkClick.
 * Setters and LiveData callbacks set bits in a synchronized dirty-flag word, which executeBindings
 * snapshots and clears before doing only the flagged work. One listener object is cached and
 * re-pointed at whichever model is current.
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
import com.torrovik.storefront.viewmodels.InfoLayoutViewModel;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

public class InfoBackgroundBindingImpl extends InfoBackgroundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so this id map is how mapBindings finds it and
        // places it in slot 2.
        sViewsWithIds.put(R.id.info_circle_image, 2);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The cache is created lazily in executeBindings and reused for later binds; only its target
     * model changes.
     */
    private OnLinkClickListenerImpl mViewModelOnLinkClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnLinkClickListener;

    public InfoBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root layout, 1 for the info TextView and 2 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observer slots: 0 for clickableText and 1 for infoText, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.infoTextDesc.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full invalidation reruns setText and the link
                // step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the "viewModel" binding variable
        if (24 == variableId) {
            setViewModel((InfoLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoLayoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model refreshes the text, the link text and the
            // listener target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 is the clickable
                // text and 1 is the info text.
                return onChangeViewModelClickableText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickableText(MutableLiveData<String> ViewModelClickableText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(MutableLiveData<String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so changes that arrive mid-bind mark
            // the next pass.
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelInfoText = null;
        LiveData<String> viewModelClickableText = null;
        InfoLayoutViewModel viewModel = mViewModel;
        OnLinkClickListenerImpl viewModelOnLinkClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnLinkClickListener = null;
        String viewModelClickableTextGetValue = null;
        String viewModelInfoTextGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // On first use the listener is created and stored. setValue then points it at
                    // this model and returns it. With no model, the local stays null and
                    // enableIncludedLink receives a null listener.
                    viewModelOnLinkClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnLinkClickListener = (((mViewModelOnLinkClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnLinkClickListener == null) ? (mViewModelOnLinkClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnLinkClickListener = new OnLinkClickListenerImpl()) : mViewModelOnLinkClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnLinkClickListener).setValue(viewModel));
                    viewModelClickableText = viewModel.getClickableText();
                }
                // Registering null when there is no model drops the old observer in slot 0.
                updateLiveDataRegistration(0, viewModelClickableText);
                if (viewModelClickableText != null) {
                    viewModelClickableTextGetValue = viewModelClickableText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelInfoText = viewModel.getInfoText();
                }
                updateLiveDataRegistration(1, viewModelInfoText);
                if (viewModelInfoText != null) {
                    viewModelInfoTextGetValue = viewModelInfoText.getValue();
                }
            }
        }
        // When both groups are dirty, setText runs before enableIncludedLink on the same TextView.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.infoTextDesc, viewModelInfoTextGetValue);
        }
        // For example, if only the clickable text changed, dirtyFlags is 0x1. Since 0x1 & 0xe is
        // 0, setText is skipped and only this link step reruns.
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingAdapters.enableIncludedLink(this.infoTextDesc, viewModelClickableTextGetValue, null, viewModelOnLinkClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnLinkClickListener, null, false, true);
        }
    }
    /**
     * This static adapter turns the library's callback into a call on the stored model, and it
     * keeps no reference to the binding.
     */
    public static class OnLinkClickListenerImpl implements DataBindingAdapters.OnLinkClickListener{
        private InfoLayoutViewModel value;
        public OnLinkClickListenerImpl setValue(InfoLayoutViewModel value) {
            this.value = value;
            // A null model yields null instead of this object, so a listener is handed out only
            // while it has a model to call.
            return value == null ? null : this;
        }
        @Override
        public void onLinkClick() {
            // It calls the model most recently passed to setValue.
            this.value.onLinkClick();
        }
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x8 before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickableText
        flag 1 (0x2L): viewModel.infoText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
