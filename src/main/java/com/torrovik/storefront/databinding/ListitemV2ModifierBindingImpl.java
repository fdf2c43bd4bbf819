/*
 * Binds one modifier row's views to a ModifierRowBindingModel and sends clicks on those views back
 * to function values held by the model. The model supplies the name, price, two content
 * descriptions, the checked states of the left, right and whole toggle buttons and the extra
 * switch, and whether the half options and the extra switch are shown. setModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those bits under the lock, writes model values when either bit is set,
 * and attaches click listeners only for 0x2. Each listener carries a source id, and
 * _internalCallbackOnClick switches on that id to run the matching model function, reading mModel
 * when the click happens.
 */
package com.torrovik.storefront.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the five listener objects made in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ListitemV2ModifierBindingImpl extends ListitemV2ModifierBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The coverage_selector view goes into binding slot 7, which the constructor casts to
        // LinearLayout and passes to the parent constructor.
        sViewsWithIds.put(R.id.coverage_selector, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The number in each field name does not match the source id given to it in the constructor,
     * so go by the constructor when tracing a click.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ListitemV2ModifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 8 views, slots 0 through 7, from the inflated root before the private constructor
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemV2ModifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException; slot 0 is kept here as the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[4]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[5]
            , (com.torrovik.storefront.widget.ToggleRadioButton) bindings[6]
            , (LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears each view's tag once it has been mapped to its field, and setRootTag then links
        // the root view to this binding.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.btnWhole.setTag(null);
        this.extraSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifierName.setTag(null);
        this.modifierPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        // Source ids: mCallback2 carries 1 (row), mCallback4 carries 2 (extra switch), mCallback3
        // carries 3 (left), mCallback6 carries 4 (right) and mCallback5 carries 5 (whole).
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings both writes the values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, which drops a pending 0x1; that is harmless
                // because the 0x3 mask in executeBindings still covers a full value pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setModel or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 maps to the model. Any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setModel((com.torrovik.storefront.view.itemdetailsv2.ModifierRowBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torrovik.storefront.view.itemdetailsv2.ModifierRowBindingModel Model) {
        // The model is stored before the dirty bit is set, so the rebind that follows reads the
        // new model; null is accepted and leaves every view at the defaults below.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so it never rebinds because a model field
        // changed; a new setModel call is needed for that.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it in one locked step means a setModel that arrives while
            // bindings run sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRowContentDescription = null;
        java.lang.String modelPrice = null;
        int modelShowHalfOptionViewVISIBLEViewGONE = 0;
        boolean modelIsLeftSelected = false;
        boolean modelIsExtra = false;
        java.lang.String modelName = null;
        java.lang.String modelPriceContentDescription = null;
        boolean modelIsWholeSelected = false;
        com.torrovik.storefront.view.itemdetailsv2.ModifierRowBindingModel model = mModel;
        int modelShowExtraViewVISIBLEViewGONE = 0;
        boolean modelShowHalfOption = false;
        boolean modelIsRightSelected = false;
        boolean modelShowExtra = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the defaults stay: null texts, all four toggles unchecked, and
                // both visibility results come out GONE because the show flags are false.
                if (model != null) {
                    // read model.priceContentDescription
                    modelPriceContentDescription = model.getPriceContentDescription();
                    // read model.showExtra
                    modelShowExtra = model.getShowExtra();
                    // read model.name
                    modelName = model.getName();
                    // read model.isWholeSelected
                    modelIsWholeSelected = model.isWholeSelected();
                    // read model.isRightSelected
                    modelIsRightSelected = model.isRightSelected();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.rowContentDescription
                    modelRowContentDescription = model.getRowContentDescription();
                    // read model.showHalfOption
                    modelShowHalfOption = model.getShowHalfOption();
                    // read model.isLeftSelected
                    modelIsLeftSelected = model.isLeftSelected();
                    // read model.isExtra
                    modelIsExtra = model.isExtra();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowExtra) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowHalfOption) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.showExtra ? View.VISIBLE : View.GONE
                modelShowExtraViewVISIBLEViewGONE = ((modelShowExtra) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showHalfOption ? View.VISIBLE : View.GONE
                modelShowHalfOptionViewVISIBLEViewGONE = ((modelShowHalfOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // btnWhole gets a checked state but no visibility binding, so showHalfOption hides only
        // the left and right buttons; for example showHalfOption false and showExtra true gives
        // left and right GONE and the switch VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.btnLeft, modelIsLeftSelected);
            this.btnLeft.setVisibility(modelShowHalfOptionViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.btnRight, modelIsRightSelected);
            this.btnRight.setVisibility(modelShowHalfOptionViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.btnWhole, modelIsWholeSelected);
            CompoundButtonBindingAdapter.setChecked(this.extraSwitch, modelIsExtra);
            this.extraSwitch.setVisibility(modelShowExtraViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modifierName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modifierPrice, modelPrice);
            // View.setContentDescription needs API level 4, so the row and price descriptions are
            // skipped on older builds.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(modelRowContentDescription);
                this.modifierPrice.setContentDescription(modelPriceContentDescription);
            }
        }
        // setModel sets only 0x1, so swapping the model rewrites the values but leaves the
        // listeners in place; they still work because each click reads mModel afresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLeft.setOnClickListener(mCallback3);
            this.btnRight.setOnClickListener(mCallback6);
            this.btnWhole.setOnClickListener(mCallback5);
            this.extraSwitch.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    /**
     * Every case reads mModel again and runs the chosen function only when both the model and that
     * function are non-null; the returned Unit is ignored and no view state changes here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.torrovik.storefront.view.itemdetailsv2.ModifierRowBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onClickRow()
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickRow = null;



        switch (sourceId) {
            // Source id 1 is the root row's listener and runs the model's onClickRow.
            case 1: {
                // localize variables for thread safety
                // model
                model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickRow = model.getOnClickRow();

                    if (modelOnClickRow != null) {
                        // invoke Function0

                        kotlin.Unit tempInvokeCallbackResult = modelOnClickRow.invoke();


                    }
                }
                break;
            }
            // Source id 5 is btnWhole's listener and runs onClickWhole.
            case 5: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model.onClickWhole()
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickWhole = null;


                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.onClickWhole()
                    modelOnClickWhole = model.getOnClickWhole();

                    if (modelOnClickWhole != null) {
                        // invoke Function0

                        kotlin.Unit tempInvokeCallbackResult = modelOnClickWhole.invoke();


                    }
                }
                break;
            }
            // Source id 3 is btnLeft's listener and runs onClickLeft.
            case 3: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model.onClickLeft()
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickLeft = null;


                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.onClickLeft()
                    modelOnClickLeft = model.getOnClickLeft();

                    if (modelOnClickLeft != null) {
                        // invoke Function0

                        kotlin.Unit tempInvokeCallbackResult = modelOnClickLeft.invoke();


                    }
                }
                break;
            }
            // Source id 4 is btnRight's listener and runs onClickRight.
            case 4: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model.onClickRight()
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickRight = null;


                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.onClickRight()
                    modelOnClickRight = model.getOnClickRight();

                    if (modelOnClickRight != null) {
                        // invoke Function0

                        kotlin.Unit tempInvokeCallbackResult = modelOnClickRight.invoke();


                    }
                }
                break;
            }
            // Source id 2 is the extra switch's listener and runs onExtraToggle.
            case 2: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model.onExtraToggle()
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnExtraToggle = null;


                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.onExtraToggle()
                    modelOnExtraToggle = model.getOnExtraToggle();

                    if (modelOnExtraToggle != null) {
                        // invoke Function0

                        kotlin.Unit tempInvokeCallbackResult = modelOnExtraToggle.invoke();


                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
