/*
 * Turns the SupportViewModel's switches and text into the visibility, label and click handlers of
 * the support screen's buttons, and routes clicks on those buttons back to the model. A long of
 * dirty flags records what has changed: flag 1 means a new view model and flag 2 means a full
 * invalidation. setViewModel and invalidateAll set these flags, and executeBindings reads and
 * clears them under the object lock before it touches any view. The SMS and call buttons share one
 * dispatch method that looks up the current model on each click. The chat button gets a cached
 * Function0Impl that is repointed at each new model.
 */
package com.torrovik.storefront.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.SupportViewModel;
import com.torrovik.storefront.widget.CTAProgressButton;
import com.torrovik.storefront.widget.SliceButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint({"UnknownNullness"})
public class ActivitySupportBindingImpl extends ActivitySupportBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Pending-change bits, guarded by synchronized(this). The constructor first sets them to -1,
    // so every bit reads as set until invalidateAll replaces the value with 2.
    private long mDirtyFlags;
    // This listener uses source id 1 and is installed on the SMS button. mCallback69 uses id 2 and
    // is installed on the call button. _internalCallbackOnClick branches on these ids.
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback69;
    @NonNull
    private final LinearLayout mboundView0;
    // The chat click handler, created on the first pass that has a non-null model and afterwards
    // only repointed through setValue.
    @Nullable
    private ActivitySupportBindingImpl.Function0Impl mViewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0;

    public ActivitySupportBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills seven slots. Slots 0 to 3 hold the root and the three buttons that
        // carry expressions. Slots 4 to 6 hold the id-only views registered in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySupportBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view,
            Object[] bindings
    ) {
        super(
                dataBindingComponent,
                view,
                0,
                (AppBarLayout) bindings[4],
                (SliceButton) bindings[3],
                (CTAProgressButton) bindings[1],
                (SliceButton) bindings[2],
                (MaterialTextView) bindings[6],
                (Toolbar) bindings[5]
        );
        this.mDirtyFlags = -1L;
        // The tags on the views that carry expressions are cleared, and setRootTag then tags the
        // root view with this binding.
        this.callCustomerSupport.setTag(null);
        this.chatWithCustomerSupport.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smsCustomerSupport.setTag(null);
        setRootTag(view);
        this.mCallback69 = new OnClickListener(this, 2);
        this.mCallback68 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value instead of ORing it in, so a pending flag 1 is dropped. Flag
            // 2 on its own still makes executeBindings recompute everything, because the view
            // model part is tested with the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id 10 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, and the value is ignored.
        if (10 != variableId) {
            return false;
        }
        setViewModel((SupportViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable SupportViewModel supportViewModel) {
        this.mViewModel = supportViewModel;
        synchronized (this) {
            // Only flag 1 is set here. The next pass refreshes visibility, text and the chat
            // handler, but leaves the SMS and call listeners as they are.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and then cleared under the lock. A setViewModel call that
            // arrives during the pass sets a fresh bit, which is kept for the next pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SupportViewModel supportViewModel = this.mViewModel;
        // This is nonzero when a new model (1) or a full invalidation (2) is pending. For example,
        // right after construction the flags are 2, so 2 & 3 = 2 and the whole view state is
        // computed.
        long viewModelDirty = dirtyFlags & 3;
        String chatText;
        ActivitySupportBindingImpl.Function0Impl viewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0 = null;
        int callVisibility = 0;
        int chatVisibility = 0;
        int smsVisibility = 0;
        if (viewModelDirty != 0) {
            boolean textUsEnabled;
            boolean callUsEnabled;
            boolean salesforceChatEnabled;
            // With a null model every option counts as disabled. All three buttons become GONE,
            // the chat text becomes null, and the chat button gets no handler.
            if (supportViewModel != null) {
                textUsEnabled = supportViewModel.isTextUsEnabled();
                chatText = supportViewModel.getCustomerSupportChatText();
                callUsEnabled = supportViewModel.isCallUsEnabled();
                if (this.mViewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0 == null) {
                    viewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0 = new ActivitySupportBindingImpl.Function0Impl();
                    this.mViewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0 = viewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0;
                } else {
                    viewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0 = this.mViewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0;
                }
                // setValue returns null only for a null model, which cannot reach this branch.
                // Here it returns the cached handler, now pointing at the current model.
                viewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0 = viewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0.setValue(supportViewModel);
                salesforceChatEnabled = supportViewModel.isSalesforceChatEnabled();
            } else {
                chatText = null;
                textUsEnabled = false;
                callUsEnabled = false;
                salesforceChatEnabled = false;
                viewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0 = null;
            }
            if (viewModelDirty != 0) {
                if (textUsEnabled) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (callUsEnabled) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (salesforceChatEnabled) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // A disabled contact option is GONE, so it takes no space in the layout.
            smsVisibility = textUsEnabled ? View.VISIBLE : View.GONE;
            callVisibility = callUsEnabled ? View.VISIBLE : View.GONE;
            chatVisibility = salesforceChatEnabled ? View.VISIBLE : View.GONE;
        } else {
            chatText = null;
        }
        // Listeners are installed only when flag 2 is set. They read mViewModel at click time, so
        // swapping the model does not require installing them again.
        if ((dirtyFlags & 2) != 0) {
            this.callCustomerSupport.setOnClickListener(this.mCallback69);
            this.smsCustomerSupport.setOnClickListener(this.mCallback68);
        }
        if ((dirtyFlags & 3) != 0) {
            this.callCustomerSupport.setVisibility(callVisibility);
            this.chatWithCustomerSupport.setVisibility(chatVisibility);
            this.chatWithCustomerSupport.setOnClick(viewModelOnClickChatWithSupportKotlinJvmFunctionsFunction0);
            this.chatWithCustomerSupport.setText(chatText);
            this.smsCustomerSupport.setVisibility(smsVisibility);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the SMS button and id 2 is the call button, matching the ids given to
        // mCallback68 and mCallback69. A click while no model is set does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SupportViewModel supportViewModel = this.mViewModel;
                if (supportViewModel != null) {
                    supportViewModel.onClickCallSupport();
                }
            }
        } else {
            SupportViewModel supportViewModel = this.mViewModel;
            if (supportViewModel != null) {
                supportViewModel.onClickSmsSupport();
            }
        }
    }

    public static class Function0Impl implements Function0<Unit> {
        private SupportViewModel value;

        /**
         * Stores the model and returns this. For a null model it returns null, so the chat button
         * ends up with no handler instead of one that would call through null.
         */
        public ActivitySupportBindingImpl.Function0Impl setValue(SupportViewModel supportViewModel) {
            this.value = supportViewModel;
            if (supportViewModel == null) {
                return null;
            }
            return this;
        }

        public Unit invoke() {
            this.value.onClickChatWithSupport();
            return null;
        }
    }

    static {
        // These views have ids but no expressions. Registering them at slots 4 to 6 makes
        // mapBindings place them in bindings for the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.support_email_details, 6);
    }
}
