/*
 * Declares the abstract binding for one row of listitem_v2_modifier. It holds final references to
 * the left, right and whole toggle radio buttons, a coverage selector layout, an extra switch and
 * the name and price texts, plus a ModifierRowBindingModel kept in mModel. A subclass supplies the
 * views through the constructor and implements setModel. The static factories inflate or bind the
 * layout through ViewDataBinding and cast the result to this type. The overloads that take no
 * component argument pass null as the component.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

/**
 * Base binding for listitem_v2_modifier. It holds the row's views and the row model; a subclass
 * does the actual binding.
 */
public abstract class ListitemV2ModifierBinding extends ViewDataBinding {

    /**
     * The subclass calls this once with the views it found in the inflated row. Each view goes
     * into a final field and cannot be swapped later.
     */
    protected ListitemV2ModifierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrovik.storefront.widget.ToggleRadioButton btnLeft
        , com.torrovik.storefront.widget.ToggleRadioButton btnRight
        , com.torrovik.storefront.widget.ToggleRadioButton btnWhole
        , LinearLayout coverageSelector
        , androidx.appcompat.widget.SwitchCompat extraSwitch
        , com.google.android.material.textview.MaterialTextView modifierName
        , com.google.android.material.textview.MaterialTextView modifierPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnWhole = btnWhole;
        this.coverageSelector = coverageSelector;
        this.extraSwitch = extraSwitch;
        this.modifierName = modifierName;
        this.modifierPrice = modifierPrice;
    }
    /**
     * This method is abstract. getModel returns mModel, so callers read back whatever the subclass
     * stores there.
     */
    public abstract void setModel(@Nullable com.torrovik.storefront.view.itemdetailsv2.ModifierRowBindingModel model);

    @Nullable
    public com.torrovik.storefront.view.itemdetailsv2.ModifierRowBindingModel getModel() {
        return mModel;
    }

    /**
     * It is null until a model is set. Unlike the view fields it is not final, so each setModel
     * call can replace it.
     */
    protected com.torrovik.storefront.view.itemdetailsv2.ModifierRowBindingModel mModel;

    @NonNull
    public final com.torrovik.storefront.widget.ToggleRadioButton btnLeft;
    @NonNull
    public final com.torrovik.storefront.widget.ToggleRadioButton btnRight;
    @NonNull
    public final com.torrovik.storefront.widget.ToggleRadioButton btnWhole;
    @NonNull
    public final LinearLayout coverageSelector;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat extraSwitch;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView modifierName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView modifierPrice;

    @NonNull
    public static ListitemV2ModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned default component is not used. The four-argument overload is called with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ListitemV2ModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.listitem_v2_modifier selects the concrete binding that inflateInternal builds.
        // The generic type only sets the declared return type.
        return ViewDataBinding.<ListitemV2ModifierBinding>inflateInternal(inflater, R.layout.listitem_v2_modifier, root, attachToRoot, component);
    }
    @NonNull
    public static ListitemV2ModifierBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The default component is fetched and dropped here too. Inflation runs with no parent and
        // a null component.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ListitemV2ModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemV2ModifierBinding>inflateInternal(inflater, R.layout.listitem_v2_modifier, null, false, component);
    }
    public static ListitemV2ModifierBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the two-argument bind, which casts the binding that the
        // library creates for this layout.
        return bind(view, null);
    }
    @Deprecated
    public static ListitemV2ModifierBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a listitem_v2_modifier layout, or the cast to this type fails.
        return (ListitemV2ModifierBinding)bind(component, view, R.layout.listitem_v2_modifier);
    }
}
