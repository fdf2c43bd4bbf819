/*
 * Concrete binding for the summarized opt-in layout that routes clicks on its skip image and
 * turn-on button to the view model. The constructor collects the hierarchy into a 7-slot array,
 * passes the typed views up, creates two click listeners tagged with source ids 1 and 2, and calls
 * invalidateAll to schedule the first bind. The bind pass sets the listeners only when the 0x2 bit
 * is dirty. Each click reaches _internalCallbackOnClick, which looks up mViewModel at that moment
 * and calls onClickSkip or onClickTurnOnNotifications. All access to mDirtyFlags happens under
 * synchronized(this).
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

public class ScreenGuidedOrderNotificationsOptInSummarizedBindingImpl extends ScreenGuidedOrderNotificationsOptInSummarizedBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for slots 3 to 6 only; slots 0, 1 and 2 are filled from the layout's binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.sale_picture, 4);
        sViewsWithIds.put(R.id.headerText, 5);
        sViewsWithIds.put(R.id.bodyText, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public ScreenGuidedOrderNotificationsOptInSummarizedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the highest index used is 6, for bodyText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenGuidedOrderNotificationsOptInSummarizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. For example, bodyText sits in
        // slot 6, so bindings[6] is passed second, where the bodyText parameter is.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            );
        // Removes the binding tags that were used to locate these views.
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        this.turnOnButton.setTag(null);
        // Tags the root with this binding, so later lookups of the binding for the same view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback131 = new OnClickListener(this, 1);
        mCallback132 = new OnClickListener(this, 2);
        // Sets 0x2 so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is harmless because no bind work depends
                // on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 bit left by the constructor before
            // the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 18, leaving the binding unchanged; a wrongly typed
        // object throws ClassCastException at the cast.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.guidedorder.OnboardingNotificationsOptInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.guidedorder.OnboardingNotificationsOptInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers a rebind that attaches nothing, because click handling reads
            // mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id 18 used in setVariable to any registered property-change callbacks.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setter that runs mid-bind
            // schedules a further rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first bind sees 0x2 and sets both listeners, while a bind after only
        // setViewModel sees 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.skipButton.setOnClickListener(mCallback131);
            this.turnOnButton.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 is mCallback132, which is attached to turnOnButton.
            case 2: {
                // localize variables for thread safety
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingNotificationsOptInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickTurnOnNotifications();
                }
                break;
            }
            // Id 1 is mCallback131, which is attached to skipButton.
            case 1: {
                // localize variables for thread safety
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingNotificationsOptInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSkip();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
