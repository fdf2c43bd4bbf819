/*
 * Fills a past-order row from a PastOrderItem: the visibility of the cancelled icon, whether
 * reorder is enabled, the item summary, and the shop name. The two click listeners are built once
 * in the constructor and call back into this object. At the moment of the click they read the
 * current mModel, so a model set later is used without attaching the listeners again. Bit 0x1
 * marks a model change and bit 0x2 marks a full refresh. Model values are bound on either bit. The
 * listeners and the reorder label are applied only on 0x2.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class ListitemPastOrderNewBindingImpl extends ListitemPastOrderNewBinding implements com.torrovik.storefront.generated.callback.Function0.Listener, com.torrovik.storefront.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have no bound expressions, so they are found by id into slots 6 and 7
        // rather than by tag.
        sViewsWithIds.put(R.id.guidelineMiddle, 6);
        sViewsWithIds.put(R.id.view_full_menu_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback96;
    private final android.view.View.OnClickListener mCallback97;

    public ListitemPastOrderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled: 0 is the root, 1 to 5 are the tagged views, and 6 and 7 are the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemPastOrderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps slots to fields: 3 is cancelled, 6 is the guideline, 4 is the
        // reorder button, 2 is the item summary, 1 is the shop name, and 7 is the full-menu
        // button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.torrovik.storefront.widget.CTAProgressButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.torrovik.storefront.widget.SliceButton) bindings[7]
            );
        this.cancelled.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.reorderButton.setTag(null);
        this.tvOrderItems.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.torrovik.storefront.generated.callback.Function0(this, 1);
        mCallback97 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // This comes after the listeners are created, so the first full pass attaches listeners
        // that are not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            setModel((com.torrovik.storefront.models.order.PastOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torrovik.storefront.models.order.PastOrderItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending full refresh. A setModel alone sets only 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        // When the model is null these defaults stand. The ternary below still runs, so the icon
        // becomes GONE, reorder is disabled, and both texts become null.
        int androidVisibilityModelOrderIsOrderCancelledViewVISIBLEViewGONE = 0;
        java.lang.CharSequence modelOrderShopName = null;
        java.lang.CharSequence modelItemsSummary = null;
        com.torrovik.storefront.models.order.PastOrderItem model = mModel;
        com.torrovik.remote.models.order.Order modelOrder = null;
        boolean modelOrderValidForReorder = false;
        boolean modelIsOrderCancelled = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isOrderCancelled
                    modelIsOrderCancelled = model.isOrderCancelled();
                    // read model.itemsSummary
                    modelItemsSummary = model.getItemsSummary();
                    // read model.isOrderValidForReorder
                    modelOrderValidForReorder = model.isOrderValidForReorder();
                    // read model.order
                    modelOrder = model.getOrder();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsOrderCancelled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isOrderCancelled ? View.VISIBLE : View.GONE
                androidVisibilityModelOrderIsOrderCancelledViewVISIBLEViewGONE = ((modelIsOrderCancelled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The shop name needs both the model and its order. If the order is null, the shop
                // name text is left null.
                if (modelOrder != null) {
                    // read model.order.getShopName()
                    modelOrderShopName = modelOrder.getShopName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setModel the bits are 0x1, so these four views update and the
            // block below is skipped. The listeners already in place stay attached.
            this.cancelled.setVisibility(androidVisibilityModelOrderIsOrderCancelledViewVISIBLEViewGONE);
            this.reorderButton.setEnabled(modelOrderValidForReorder);
            // TextViewBindingAdapter.setText skips the update when the text has not changed, so a
            // rebind with the same summary does not touch the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderItems, modelItemsSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, modelOrderShopName);
        }
        // The listeners and the label do not depend on the model, so they are applied only on a
        // full refresh, such as the first pass from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setOnClickListener(mCallback97);
            this.reorderButton.setOnClick(mCallback96);
            // The label is looked up through the button's own Resources, so it follows that view's
            // configuration.
            this.reorderButton.setText(this.reorderButton.getResources().getString(R.string.reorder));
        }
    }
    /**
     * This is called by the Function0 attached to the reorder button. It returns null instead of a
     * Unit value.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        com.torrovik.storefront.models.order.PastOrderItem model = mModel;
        boolean androidXDatabindingViewAdaptersViewClickListenerEnabled = false;



        // The model is read once into a local, so a setModel running at the same time cannot
        // change it between this null check and the call. With no model set, the click does
        // nothing.
        androidXDatabindingViewAdaptersViewClickListenerEnabled = (model) != (null);
        if (androidXDatabindingViewAdaptersViewClickListenerEnabled) {


            // The reorder button itself is passed along, so the model can act on the button that
            // was pressed.
            model.clickReorder(reorderButton);
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.models.order.PastOrderItem model = mModel;
        boolean androidXDatabindingViewAdaptersViewClickListenerEnabled = false;



        androidXDatabindingViewAdaptersViewClickListenerEnabled = (model) != (null);
        if (androidXDatabindingViewAdaptersViewClickListenerEnabled) {


            // This is reached from clicks on the FrameLayout in slot 5. The clicked view passed in
            // is not used.
            model.clickViewOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isOrderCancelled ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isOrderCancelled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
