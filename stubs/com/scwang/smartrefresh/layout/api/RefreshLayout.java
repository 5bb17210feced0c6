// Part of the SmartRefreshLayout 1.x stand-in (1.x is not served): the refresh container.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    /**
     * Only getLayout here; SmartRefreshLayout's interface also has the refresh and load-more
     * controls.
     */
    ViewGroup getLayout();
}
