/*
 * Binds one item_tools_normal card: a CardView root with a background ImageView, a second
 * ImageView and two TextViews found once by id; inflate builds it detached and getRoot returns the
 * card.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

public final class ItemToolsNormalBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final CardView layoutContent;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTitle;

    private ItemToolsNormalBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
        ivBg = rootView.findViewById(R.id.iv_bg);
        ivVip = rootView.findViewById(R.id.iv_vip);
        // layoutContent is the root card itself, not a child, so it and getRoot always refer to
        // the same view.
        layoutContent = rootView;
        tvTag = rootView.findViewById(R.id.tv_tag);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolsNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the cast requires the root element to be a
        // CardView.
        View root = inflater.inflate(R.layout.item_tools_normal, null, false);
        return new ItemToolsNormalBinding((CardView) root);
    }
}
