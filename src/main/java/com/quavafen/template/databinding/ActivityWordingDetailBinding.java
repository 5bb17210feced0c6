// Generated-shape view binding for activity_wording_detail.xml (written by hand).
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

/**
 * Holds the LinearLayout root of activity_wording_detail and twenty-one child views resolved once
 * by id: image buttons, two EditTexts with their count labels, plain Views, layouts and text
 * actions, read as fields instead of fresh lookups.
 */
public final class ActivityWordingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView titleDone;

  /**
   * This field is typed as plain View, so any view class in the layout fits, and code that needs a
   * subtype has to cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View labelBadge;

  @NonNull
  public final LinearLayout contentBackground;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final TextView contentCount;

  /**
   * This is a TextView here, whereas ActivityInputBinding declares a field of the same name as an
   * ImageView, so the two bindings are not interchangeable.
   */
  @NonNull
  public final TextView editInNewPage;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView editDone;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyBack;

  @NonNull
  public final TextView export;

  @NonNull
  public final TextView generate;

  /**
   * Resolves all the ids in one pass; each must exist under the root, since findViewById returns
   * null for a missing id and the field would keep that null.
   */
  private ActivityWordingDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.back = rootView.findViewById(R.id.back);
    this.share = rootView.findViewById(R.id.share);
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.titleEdit = rootView.findViewById(R.id.title_edit);
    this.titleCount = rootView.findViewById(R.id.title_count);
    this.titleDone = rootView.findViewById(R.id.title_done);
    this.titleLine = rootView.findViewById(R.id.title_line);
    this.labelText = rootView.findViewById(R.id.label_text);
    this.labelBadge = rootView.findViewById(R.id.label_badge);
    this.contentBackground = rootView.findViewById(R.id.content_background);
    this.contentText = rootView.findViewById(R.id.content_text);
    this.contentCount = rootView.findViewById(R.id.content_count);
    this.editInNewPage = rootView.findViewById(R.id.edit_in_new_page);
    this.clear = rootView.findViewById(R.id.clear);
    this.edit = rootView.findViewById(R.id.edit);
    this.editDone = rootView.findViewById(R.id.edit_done);
    this.emptyImage = rootView.findViewById(R.id.empty_image);
    this.emptyText = rootView.findViewById(R.id.empty_text);
    this.emptyBack = rootView.findViewById(R.id.empty_back);
    this.export = rootView.findViewById(R.id.export);
    this.generate = rootView.findViewById(R.id.generate);
  }

  /**
   * Returns the root given to the constructor, which is the view a caller attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves attachment to the caller; the
    // cast throws ClassCastException unless the layout's root element is a LinearLayout.
    return new ActivityWordingDetailBinding((LinearLayout) inflater.inflate(R.layout.activity_wording_detail, null, false));
  }
}
