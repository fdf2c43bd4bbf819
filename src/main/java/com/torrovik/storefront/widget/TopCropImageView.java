/*
 * Image view that scales its drawable to cover the padded content area while keeping the image
 * pinned to the top-left, so any excess is cut off at the right or bottom. It switches to matrix
 * scaling at construction, then rebuilds a pure scale matrix whenever the frame is set or layout
 * runs.
 */
package com.torrovik.storefront.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Runs before the new frame is stored, so it still measures the old size; the call from
        // onLayout repeats the work with the new bounds.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void init() {
        // MATRIX mode makes ImageView draw with the matrix set in recomputeImgMatrix instead of
        // computing its own.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        final Matrix matrix = getImageMatrix();

        // Padding is subtracted so the ratios target only the content area.
        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();

        final float widthRatio = (float) viewWidth / drawableWidth;
        final float heightRatio = (float) viewHeight / drawableHeight;

        // Greater of the two ratios. Only one will guarantee
        // that all parts are at least as big as the view.
        final float ratio = heightRatio > widthRatio? heightRatio : widthRatio;
        // setScale replaces the whole matrix with a scale about the origin, so no translation
        // remains and the image stays anchored top-left. For example, a 400x300 area and a 200x300
        // image give ratios 2 and 1, so scaling by 2 yields 400x600 and the lower 300 pixels are
        // cropped.
        matrix.setScale(ratio, ratio);

        setImageMatrix(matrix);
    }

}
