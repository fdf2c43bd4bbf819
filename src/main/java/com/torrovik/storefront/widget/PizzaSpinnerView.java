/*
 * Lottie view that loops a bundled loading animation as soon as it is built. Every constructor
 * ends in init, which loads the asset at animations/loading_fast.json, sets an infinite repeat
 * count and starts playback.
 */
package com.torrovik.storefront.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class PizzaSpinnerView extends LottieAnimationView {

    public PizzaSpinnerView(Context context) {
        super(context);
        init();
    }

    public PizzaSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PizzaSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In edit mode the asset is neither loaded nor played.
        if (!isInEditMode()) {
            setAnimation("animations/loading_fast.json");
            setRepeatCount(LottieDrawable.INFINITE);
            playAnimation();
        }
    }
}
