// Generated-shape view binding for activity_image_view_detail.xml (written by hand).
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

/**
 * Holds the FrameLayout root of activity_image_view_detail and eleven of its child views, each
 * resolved once by id so callers read fields instead of searching the view tree again.
 */
public final class ActivityImageViewDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTools;

  @NonNull
  public final TextView layoutMember;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Every id looked up here must exist under the root, because findViewById returns null for a
   * missing one and that null would sit in a field callers treat as present.
   */
  private ActivityImageViewDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.ivImage = rootView.findViewById(R.id.iv_image);
    this.ivError = rootView.findViewById(R.id.iv_error);
    this.tvErrorTip = rootView.findViewById(R.id.tv_error_tip);
    this.layoutTop = rootView.findViewById(R.id.layout_top);
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.ivDelete = rootView.findViewById(R.id.iv_delete);
    this.layoutBottom = rootView.findViewById(R.id.layout_bottom);
    this.layoutTools = rootView.findViewById(R.id.layout_tools);
    this.layoutMember = rootView.findViewById(R.id.layout_member);
    this.tvCancel = rootView.findViewById(R.id.tv_cancel);
    this.tvSave = rootView.findViewById(R.id.tv_save);
  }

  /**
   * Returns the exact root given to the constructor, which is the view a caller attaches.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached; the cast
    // throws ClassCastException unless the layout's root element is a FrameLayout.
    return new ActivityImageViewDetailBinding((FrameLayout) inflater.inflate(R.layout.activity_image_view_detail, null, false));
  }
}
