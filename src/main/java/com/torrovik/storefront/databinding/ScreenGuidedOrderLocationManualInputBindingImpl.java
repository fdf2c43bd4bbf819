/*
 * Binds the manual address entry screen by forwarding a UserInfoLocationViewModel to the embedded
 * userLocation child binding and keeping the child in step with this binding. Model changes and
 * invalidation set dirty bits, and executeBindings hands the model to the child when needed and
 * then always runs the child's own pending bindings. Invalidation, pending-work checks and
 * lifecycle owner changes are all passed on to the child, so the pair behaves as one binding.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class ScreenGuidedOrderLocationManualInputBindingImpl extends ScreenGuidedOrderLocationManualInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the card at slot 1, and the included fragment_user_info_location
        // layout placed under slot 1 with its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[] {"fragment_user_info_location"},
            new int[] {2},
            new int[] {R.layout.fragment_user_info_location});
        // No id-only views are needed, since every referenced view is reached through tags or the
        // include table.
        sViewsWithIds = null;
    }

    public ScreenGuidedOrderLocationManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must match the size of the include table above, so that slot 2 exists for the
        // child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenGuidedOrderLocationManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the child binding (0) and the user location model (1),
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torrovik.storefront.databinding.FragmentUserInfoLocationBinding) bindings[2]
            );
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the child so that its changes reach onFieldChange as slot 0 and it follows
        // this binding's lifecycle.
        setContainedBinding(this.userLocation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in the 0xa mask in executeBindings, so a full pass re-sends the
                // user location model to the child.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well ensures its views are fully refreshed by the
        // executeBindingsOn call in the next pass.
        userLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, because executeBindings always runs the
        // child's bindings.
        if (userLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 18 are the ids passed to notifyPropertyChanged by the setters; any other id
        // returns false.
        if (15 == variableId) {
            setUserLocationViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserLocationViewModel(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel UserLocationViewModel) {
        // Observes the model object itself on slot 1 before storing it, so a later whole-object
        // change marks 0x2 and re-sends it to the child; null detaches the observer.
        updateRegistration(1, UserLocationViewModel);
        this.mUserLocationViewModel = UserLocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property 15 before queuing the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel ViewModel) {
        // Stores the reference read by getViewModel; unlike setUserLocationViewModel it sets no
        // dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the child lets its lifecycle-aware bindings follow the same owner
        // as this binding.
        userLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the child binding and slot 1 the user location model; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserLocation((com.torrovik.storefront.databinding.FragmentUserInfoLocationBinding) object, fieldId);
            case 1 :
                return onChangeUserLocationViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserLocation(com.torrovik.storefront.databinding.FragmentUserInfoLocationBinding UserLocation, int fieldId) {
        // Bit 0x1 is not in the 0xa mask, so a child change does not re-send the model; the
        // child's own work is done by executeBindingsOn.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLocationViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel UserLocationViewModel, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits under the lock lets a change that arrives during the
            // pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel userLocationViewModel = mUserLocationViewModel;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.userLocation.setViewModel(userLocationViewModel);
        }
        // Runs every pass, whatever the bits, so changes pending inside the child are applied
        // together with this binding.
        executeBindingsOn(userLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userLocation
        flag 1 (0x2L): userLocationViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
