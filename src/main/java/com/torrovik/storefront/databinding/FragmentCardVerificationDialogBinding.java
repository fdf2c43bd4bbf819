/*
 * Base binding for the card verification dialog layout. It stores four view references handed up
 * by a subclass constructor (the title, the close button, the expiry date field and its wrapper)
 * plus a CardVerificationViewModel variable. It provides static inflate and bind entry points for
 * R.layout.fragment_card_verification_dialog. setViewModel is left abstract, and getViewModel
 * returns whatever the subclass last stored.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.CardVerificationViewModel;
import com.torrovik.storefront.widget.ExpirationDateEditText;
import com.torrovik.storefront.widget.textinput.SliceTextInputLayout;

public abstract class FragmentCardVerificationDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView cartConfirmTitle;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ExpirationDateEditText inputExpiryDate;
    @NonNull
    public final SliceTextInputLayout inputExpiryDateWrapper;
    /**
     * Null until the subclass's setViewModel stores a model, so getViewModel may return null.
     */
    @Bindable
    protected CardVerificationViewModel mViewModel;

    /**
     * Each view field is final and assigned once here, so it refers to the same view for the
     * binding's whole life.
     */
    protected FragmentCardVerificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView cartConfirmTitle
        , ImageView closeButton
        , ExpirationDateEditText inputExpiryDate
        , SliceTextInputLayout inputExpiryDateWrapper
    ) {
        // _localFieldCount is the number of observer slots the subclass will track, and is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cartConfirmTitle = cartConfirmTitle;
        this.closeButton = closeButton;
        this.inputExpiryDate = inputExpiryDate;
        this.inputExpiryDateWrapper = inputExpiryDateWrapper;
    }
    public abstract void setViewModel(@Nullable CardVerificationViewModel viewModel);

    @Nullable
    public CardVerificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCardVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component read here is discarded, and the overload below runs with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static FragmentCardVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters for the new view.
        return ViewDataBinding.<FragmentCardVerificationDialogBinding>inflateInternal(inflater, R.layout.fragment_card_verification_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCardVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Null is the component argument, so this reaches the two-argument overload, which has no
        // parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static FragmentCardVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<FragmentCardVerificationDialogBinding>inflateInternal(inflater, R.layout.fragment_card_verification_dialog, null, false, component);
    }
    public static FragmentCardVerificationDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Gets the binding for a view already inflated from this layout, passing a null component.
        return bind(view, null);
    }
    @Deprecated
    public static FragmentCardVerificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the superclass bind is given this layout's id.
        return (FragmentCardVerificationDialogBinding)bind(component, view, R.layout.fragment_card_verification_dialog);
    }
}
