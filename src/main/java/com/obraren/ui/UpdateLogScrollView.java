/*
 * A scroll container whose height is capped at a pixel limit read once in the constructor. The
 * limit comes from the ulsvMaxHeight XML attribute or, when that is absent, the base_dp_140
 * dimension. Every measure pass then lets content shorter than the cap size the view and makes
 * longer content scroll inside it.
 */
package com.obraren.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.obraren.update.R;

/**
 * 更新日志的容器
 */
public class UpdateLogScrollView extends NestedScrollView {
    /**
     * Maximum height in pixels, fixed at construction.
     */
    private int maxHeight;

    public UpdateLogScrollView(Context context) {
        this(context, null);
    }

    public UpdateLogScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdateLogScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray array = context
                .obtainStyledAttributes(attrs, R.styleable.UpdateLogScrollView);
        maxHeight = array.getDimensionPixelSize(R.styleable.UpdateLogScrollView_ulsvMaxHeight,
                (int) getResources().getDimension(R.dimen.base_dp_140));
        // Recycling returns the TypedArray to the framework once the one value has been read.
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is replaced entirely by AT_MOST maxHeight, so the view can be
        // shorter than the cap but never taller, whatever height the parent offered.
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        for (int i = 0; i < 10; i++) {
        }
    }
}
