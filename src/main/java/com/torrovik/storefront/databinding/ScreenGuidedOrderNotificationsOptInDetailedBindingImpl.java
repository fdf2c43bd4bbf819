/*
 * Concrete binding for the detailed opt-in layout that connects its skip image and turn-on button
 * to the view model. The constructor maps the inflated hierarchy into a 14-slot array, passes the
 * typed views to the superclass, makes one click listener per button with a numeric source id, and
 * forces a first rebind. executeBindings attaches those listeners only while the 0x2 bit is dirty.
 * Each click comes back through _internalCallbackOnClick, which reads mViewModel at click time and
 * calls onClickSkip or onClickTurnOnNotifications. mDirtyFlags is read and written only inside
 * synchronized(this), so the bind pass and the setters can run on different threads.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

public class ScreenGuidedOrderNotificationsOptInDetailedBindingImpl extends ScreenGuidedOrderNotificationsOptInDetailedBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are absent because
        // those three views are found through their binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.sale_picture, 4);
        sViewsWithIds.put(R.id.deal_1_header, 5);
        sViewsWithIds.put(R.id.deal_1_picture, 6);
        sViewsWithIds.put(R.id.deal_1_body, 7);
        sViewsWithIds.put(R.id.deal_2_header, 8);
        sViewsWithIds.put(R.id.deal_2_picture, 9);
        sViewsWithIds.put(R.id.deal_2_body, 10);
        sViewsWithIds.put(R.id.deal_3_header, 11);
        sViewsWithIds.put(R.id.deal_3_picture, 12);
        sViewsWithIds.put(R.id.deal_3_body, 13);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public ScreenGuidedOrderNotificationsOptInDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, since the highest slot used is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScreenGuidedOrderNotificationsOptInDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match sViewsWithIds. For example, deal_1_body is put at 7,
        // and bindings[7] is passed as the deal1Body argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            );
        // Clears the binding tags that located these three views.
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        this.turnOnButton.setTag(null);
        // Tags the root with this binding, so that looking up the binding for the same view later
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        // Sets the 0x2 bit so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost,
                // because executeBindings does no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and again after
            // any setter marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is handled. Any other id leaves the binding untouched and returns
        // false, so the caller can tell nothing was set. A non-matching object type makes the cast
        // throw ClassCastException.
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
            // Bit 0x1 requests a rebind but does not reattach the listeners; they need no update
            // because they read mViewModel on every click.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 18 as setVariable, notifying any property-change callbacks registered
        // on this binding.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this bind
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction, dirtyFlags is 0x2, so both listeners are set. After
        // only a setViewModel call it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.skipButton.setOnClickListener(mCallback86);
            this.turnOnButton.setOnClickListener(mCallback87);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallback87, which executeBindings attaches to turnOnButton.
            case 2: {
                // localize variables for thread safety
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingNotificationsOptInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickTurnOnNotifications();
                }
                break;
            }
            // Source id 1 comes from mCallback86, which is attached to skipButton.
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
