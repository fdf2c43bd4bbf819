package com.torrovik.storefront.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that carries the drawable to show when its image fails to load; the image binding
 * adapters put it in as the error image. Null means no fallback.
 */
public class CustomImageView extends AppCompatImageView {

    @Nullable
    private Drawable fallbackDrawable;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Nullable
    public Drawable getFallbackDrawable() {
        return fallbackDrawable;
    }

    public void setFallbackDrawable(@Nullable Drawable fallbackDrawable) {
        this.fallbackDrawable = fallbackDrawable;
    }
}
