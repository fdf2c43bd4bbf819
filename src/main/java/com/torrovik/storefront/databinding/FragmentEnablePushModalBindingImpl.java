/*
 * Binds the enable-push modal layout so that clicks on enableButton call the view model's
 * onClickEnableAllChannels. The click listener is built once in the constructor with source id 1
 * and installed only when the invalidate-all bit 0x2 is set. Setting a view model sets only bit
 * 0x1, which changes no view, because the click handler reads mViewModel when the click happens.
 * The animation, header and body views are captured by id and carry no bindings.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class FragmentEnablePushModalBindingImpl extends FragmentEnablePushModalBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are reached by id into slots 2 to 4; slot 1 is enableButton and slot 0
        // the root LinearLayout.
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.body_text, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentEnablePushModalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 5 slots cover the root, the bound button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEnablePushModalBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.torrovik.storefront.widget.SliceButton) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.enableButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so only invalidation installs the
                // listener.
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
        // 18 is the variable id of viewModel
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.dialog.EnablePushModalViewModel) variable);
        }
        else {
            // Any id other than 18 is not a variable of this layout and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.dialog.EnablePushModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind it requests changes
            // nothing in the views.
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

        // The listener does not depend on the view model, so it is set once and not replaced when
        // the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.enableButton.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.dialog.EnablePushModalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model at click time, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Because mViewModel is read here, the view model set most recently handles the click.
            viewModel.onClickEnableAllChannels();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
