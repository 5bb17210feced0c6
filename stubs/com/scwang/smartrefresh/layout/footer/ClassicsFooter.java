// Part of the SmartRefreshLayout 1.x stand-in (1.x is not served): the classic footer view.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private float drawableSizeDp = 20f;

    public ClassicsFooter(Context context) {
        super(context);
    }

    /** Size of the footer's arrow and progress drawables, in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        // Only stored here; SmartRefreshLayout's ClassicsFooter resizes its arrow and progress
        // drawables.
        drawableSizeDp = dp;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
