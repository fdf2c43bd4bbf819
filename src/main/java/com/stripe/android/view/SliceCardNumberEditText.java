/*
 * Lets callers watch card-brand changes through a nested listener type; the setter wraps the given
 * listener in the parent's brand listener, which forwards each brand string unchanged.
 */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class SliceCardNumberEditText extends CardNumberEditText {
    public interface SliceCardBrandChangeListener {
        void onCardBrandChanged(String cardBrand);
    }

    public SliceCardNumberEditText(Context context) {
        super(context);
    }

    public SliceCardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliceCardNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSliceCardBrandChangeListener(SliceCardBrandChangeListener listener) {
        super.setCardBrandChangeListener(new CardBrandChangeListener() {
            @Override
            public void onCardBrandChanged(String brand) {
                // The listener is captured here, not checked, so a null one fails only when a
                // brand change is delivered.
                listener.onCardBrandChanged(brand);
            }
        });
    }
}
