// Part of the SmartRefreshLayout 1.x stand-in (1.x is not served): a pull-up footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    /**
     * Only getView here; SmartRefreshLayout's footer also has the moving, animation and finish
     * callbacks.
     */
    View getView();
}
