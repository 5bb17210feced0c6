/*
 * Binds one item_mine_wording row: a LinearLayout root with two ImageViews and two TextViews, each
 * found once by id; inflate builds the binding and getRoot returns the row's root.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

public final class ItemMineWordingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvType;

    private ItemMineWordingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        ivLoading = rootView.findViewById(R.id.iv_loading);
        ivStatus = rootView.findViewById(R.id.iv_status);
        tvContent = rootView.findViewById(R.id.tv_content);
        tvType = rootView.findViewById(R.id.tv_type);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineWordingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so layout_* attributes on the root element get no LayoutParams
        // until the view is added to a container; the cast requires a LinearLayout root.
        return new ItemMineWordingBinding(
                (LinearLayout) inflater.inflate(R.layout.item_mine_wording, null, false));
    }
}
