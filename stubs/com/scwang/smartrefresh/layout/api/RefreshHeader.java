// Part of the SmartRefreshLayout 1.x stand-in (1.x is not served): a pull-down header.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    /**
     * Only getView here; SmartRefreshLayout's header also has the moving, animation and finish
     * callbacks.
     */
    View getView();
}
