/*
 * Pushes the fields of an ItemDetailsBindingModel onto the item-details views: title, description,
 * reward label and points, special-request length limit, visibility of the photo, quantity and
 * description views, and margins and close icon that depend on whether a photo exists. setModel
 * and invalidateAll only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits, reads the model once and writes every bound view in one
 * pass. Bits 0x1 (model replaced) and 0x2 (full invalidate) both fall under the 0x3 mask, so
 * either one redoes the whole pass.
 */
package com.torrovik.storefront.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.core.domain.models.shop.BrandColor;
import com.torrovik.storefront.R;
import com.torrovik.storefront.util.MarginBindingAdapters;
import com.torrovik.storefront.util.PointsLabelBindingAdapter;
import com.torrovik.storefront.view.DividerRecyclerView;
import com.torrovik.storefront.view.itemdetailsv2.ItemDetailsBindingModel;
import com.torrovik.storefront.view.itemdetailsv2.RewardData;
import com.torrovik.storefront.widget.CustomImageView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.textinput.SliceTextInputLayout;

public class ActivityItemDetailsV2BindingImpl extends ActivityItemDetailsV2Binding {

    /**
     * No included sub-layouts, so mapBindings resolves only views inside this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression, mapped to slots 11 to 19 of the 20-slot
     * bindings array; slots 0 to 10 hold the views that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarBackgroundPlaceholder, 11);
        sViewsWithIds.put(R.id.scroll_container, 12);
        sViewsWithIds.put(R.id.item_photo, 13);
        sViewsWithIds.put(R.id.compose_quantity_adjuster, 14);
        sViewsWithIds.put(R.id.type_header, 15);
        sViewsWithIds.put(R.id.types_card, 16);
        sViewsWithIds.put(R.id.sizes_container, 17);
        sViewsWithIds.put(R.id.modifier_groups_container, 18);
        sViewsWithIds.put(R.id.add_to_cart_container, 19);
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityItemDetailsV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 20 slots, matching indices 0 to 19 used by the private
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (SliceButton) bindings[9]
            , (LinearLayout) bindings[19]
            , (ComposeView) bindings[14]
            , (MaterialTextView) bindings[5]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[0]
            , (CustomImageView) bindings[13]
            , (RecyclerView) bindings[18]
            , (FrameLayout) bindings[2]
            , (CardView) bindings[6]
            , (ComposeView) bindings[3]
            , (MaterialTextView) bindings[10]
            , (NestedScrollView) bindings[12]
            , (DividerRecyclerView) bindings[17]
            , (SliceTextInputLayout) bindings[7]
            , (FrameLayout) bindings[11]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[15]
            , (CardView) bindings[16]
            , (ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to locate slots 0 to 10, so these views carry no
        // leftover layout tag after binding.
        this.addToCart.setTag(null);
        this.description.setTag(null);
        this.editSpecialRequest.setTag(null);
        this.itemDetailsRoot.setTag(null);
        this.photoContainer.setTag(null);
        this.quantityCard.setTag(null);
        this.rewardLabel.setTag(null);
        this.rewardPointsDeducted.setTag(null);
        this.specialRequestInputLayout.setTag(null);
        this.title.setTag(null);
        this.xIcn.setTag(null);
        // Tags the root view with this binding so it can be looked up from the root later.
        setRootTag(root);
        // Schedules the first bind, which runs with a null model until setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 alone is enough to pass
                // every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x2 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and forwarded to setModel; any other id changes nothing
        // and returns false.
        if (4 == variableId) {
            setModel((ItemDetailsBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemDetailsBindingModel Model) {
        // The model reference is stored before the flag is raised, so a rebind triggered by the
        // flag always sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Rebinds after every call, even when the same model instance is set again.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the same lock used by the setters,
        // so a setModel arriving mid-bind raises fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDetailsBindingModel model = mModel;
        BrandColor modelRewardColor = null;
        boolean modelPhotoAvailable = false;
        boolean modelIsReward = false;
        String modelGetDescription = null;
        String modelGetTitle = null;
        String modelRewardPointsText = null;
        String modelRewardLabel = null;
        int modelSpecialRequestCharMaxCount = 0;
        int descriptionVisibility = 0;
        int photoContainerVisibility = 0;
        int quantityCardVisibility = 0;
        int rewardPointsDeductedVisibility = 0;
        float rewardLabelMarginTop = 0f;
        float xIcnMarginTop = 0f;
        float addToCartMarginBottom = 0f;
        Drawable xIcnDrawable = null;

                // With a null model every local keeps its default (false, null, 0), so the views
                // bound below show an empty, photo-less, non-reward item.
                if ((dirtyFlags & 0x3L) != 0) {
                        boolean modelHasRewardPointsText = false;
                        boolean modelIsQuantityEditable = false;
                        boolean modelVisibleDescription = false;
                        RewardData modelReward = null;
                        // Each getter is read once here and reused for every view that depends on
                        // it.
                        if (model != null) {
                                // read model.photoAvailable
                                modelPhotoAvailable = model.isPhotoAvailable();
                                // read model.description
                                modelGetDescription = model.getDescription();
                                // read model.hasRewardPointsText
                                modelHasRewardPointsText = model.getHasRewardPointsText();
                                // read model.isReward
                                modelIsReward = model.isReward();
                                // read model.title
                                modelGetTitle = model.getTitle();
                                // read model.reward
                                modelReward = model.getReward();
                                // read model.specialRequestCharMaxCount
                                modelSpecialRequestCharMaxCount = model.getSpecialRequestCharMaxCount();
                                // read model.isQuantityEditable
                                modelIsQuantityEditable = model.isQuantityEditable();
                                // read model.hasDescription
                                modelVisibleDescription = model.getHasDescription();
                        }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(modelPhotoAvailable) {
                                dirtyFlags |= 0x82a00L;
                        } else {
                                dirtyFlags |= 0x41500L;
                        }
                    }
                    if ((dirtyFlags & 0x10L) != 0) {
                        if(modelPhotoAvailable) {
                                dirtyFlags |= 0x200000L;
                        } else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(modelHasRewardPointsText) {
                                dirtyFlags |= 0x20008L;
                        } else {
                                dirtyFlags |= 0x10004L;
                        }
                    }
                    // For non-reward items the 0x10 bit is what later enables computing
                    // titleMarginTopWithoutReward.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(modelIsReward) {
                                dirtyFlags |= 0x20L;
                        } else {
                                // marks the title margin as depending on the photo
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(modelIsQuantityEditable) {
                                dirtyFlags |= 0x80L;
                        } else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(modelVisibleDescription) {
                                dirtyFlags |= 0x8000L;
                        } else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            // Example: photoAvailable true picks margin_for_item_title_with_item_photo for the
            // reward label's top margin, false picks the without-photo dimension.
            Resources rewardLabelResources = rewardLabel.getResources();
            rewardLabelMarginTop = modelPhotoAvailable ? rewardLabelResources.getDimension(R.dimen.margin_for_item_title_with_item_photo) : rewardLabelResources.getDimension(R.dimen.margin_for_item_title_without_item_photo);
            if(modelPhotoAvailable) {
                photoContainerVisibility = View.VISIBLE;
            } else {
                photoContainerVisibility = View.GONE;
            }
            // With a photo the close icon takes the full-screen margin and the light close
            // drawable, presumably to stand out over the image; without one it takes the other
            // margin and ic_icn_close.
            xIcnMarginTop = xIcn.getResources().getDimension(modelPhotoAvailable ? R.dimen.margin_for_x_icon_with_full_screen_layout : R.dimen.margin_for_x_icon_without_full_screen_layout);
            Context xIcnContext = xIcn.getContext();
            xIcnDrawable = AppCompatResources.getDrawable(xIcnContext, modelPhotoAvailable ? R.drawable.ic_icn_close_light : R.drawable.ic_icn_close);
            // The deducted-points line is shown only when the model reports points text, and is
            // otherwise GONE so it takes no space.
            if (modelHasRewardPointsText) {
                rewardPointsDeductedVisibility = View.VISIBLE;
            } else {
                rewardPointsDeductedVisibility = View.GONE;
            }
            // Example: points text present gives cp_margin_8 below the add-to-cart button, absent
            // gives cp_margin_13.
            Resources addToCartResources = addToCart.getResources();
            addToCartMarginBottom = modelHasRewardPointsText ? addToCartResources.getDimension(R.dimen.cp_margin_8) : addToCartResources.getDimension(R.dimen.cp_margin_13);
            if(modelIsQuantityEditable) {
                quantityCardVisibility = View.VISIBLE;
            } else {
                quantityCardVisibility = View.GONE;
            }
            // GONE rather than INVISIBLE, so a missing description collapses its space.
            if(modelVisibleDescription) {
                descriptionVisibility = View.VISIBLE;
            } else {
                descriptionVisibility = View.GONE;
            }
                // A null reward leaves color, points text and label null, and those nulls are
                // still passed to the reward views below.
                if (modelReward != null) {
                        // read model.reward.color
                        modelRewardColor = modelReward.getColor();
                        // read model.reward.pointsText
                        modelRewardPointsText = modelReward.getPointsText();
                        // read model.reward.label
                        modelRewardLabel = modelReward.getLabel();
                }
        }
        // Stays 0 unless bit 0x10 was set, meaning the item is not a reward; the 0 is never used
        // for reward items because they take cp_margin_8 instead.
        float titleMarginTopWithoutReward = 0;
        if ((dirtyFlags & 0x10L) != 0) {
                // read model.photoAvailable ? @dimen/margin_for_item_title_with_item_photo : @dimen/margin_for_item_title_without_item_photo
                titleMarginTopWithoutReward = modelPhotoAvailable ? this.title.getResources().getDimension(R.dimen.margin_for_item_title_with_item_photo) : this.title.getResources().getDimension(R.dimen.margin_for_item_title_without_item_photo);
        }
        float titleMarginTop = 0;
        // Example: a reward item gets cp_margin_8, while a non-reward item with a photo gets
        // margin_for_item_title_with_item_photo through titleMarginTopWithoutReward.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.isReward ? @dimen/cp_margin_8 : photo dependent margin
                titleMarginTop = modelIsReward ? this.title.getResources().getDimension(R.dimen.cp_margin_8) : titleMarginTopWithoutReward;
        }
        // Every bound view is written on each pass that has a 0x3 bit, whether or not its own
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            MarginBindingAdapters.setMarginBottom(this.addToCart, addToCartMarginBottom);
            TextViewBindingAdapter.setText(this.description, modelGetDescription);
            this.description.setVisibility(descriptionVisibility);
            // The same maximum is applied to the edit text and to the layout's counter at 287, so
            // the typing limit and the shown counter agree.
            TextViewBindingAdapter.setMaxLength(this.editSpecialRequest, modelSpecialRequestCharMaxCount);
            this.photoContainer.setVisibility(photoContainerVisibility);
            this.quantityCard.setVisibility(quantityCardVisibility);
            MarginBindingAdapters.setMarginTop(this.rewardLabel, rewardLabelMarginTop);
            // Label text and brand color go through one adapter call, so they are always applied
            // together.
            PointsLabelBindingAdapter.setPointsLabel(this.rewardLabel, modelRewardLabel, modelRewardColor);
            TextViewBindingAdapter.setText(this.rewardPointsDeducted, modelRewardPointsText);
            this.rewardPointsDeducted.setVisibility(rewardPointsDeductedVisibility);
            this.specialRequestInputLayout.setCounterMaxLength(modelSpecialRequestCharMaxCount);
            MarginBindingAdapters.setMarginTop(this.title, titleMarginTop);
            TextViewBindingAdapter.setText(this.title, modelGetTitle);
            MarginBindingAdapters.setMarginTop(this.xIcn, xIcnMarginTop);
            ImageViewBindingAdapter.setImageDrawable(this.xIcn, xIcnDrawable);
        }
    }

    /**
     * No observable fields are tracked, so a change inside the model never triggers a rebind by
     * itself; setModel or invalidateAll must be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
