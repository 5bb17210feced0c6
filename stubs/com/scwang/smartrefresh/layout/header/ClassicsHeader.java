// Part of the SmartRefreshLayout 1.x stand-in (1.x is not served): the classic header view.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Shows nothing here; SmartRefreshLayout's ClassicsHeader shows an arrow, a title and the last
 * update time.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
