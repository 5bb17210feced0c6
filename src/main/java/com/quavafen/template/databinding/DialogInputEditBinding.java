/*
 * Binds dialog_input_edit: a LinearLayout root holding cancel and confirm TextViews, an inner
 * LinearLayout, an EditText and a count TextView, each found once by id; inflate builds it
 * detached and getRoot hands back that root.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

public final class DialogInputEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView tvCount;

    /**
     * Each id must exist under the root, because a missing one leaves its field null.
     */
    private DialogInputEditBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnCancel = rootView.findViewById(R.id.btn_cancel);
        this.btnConfirm = rootView.findViewById(R.id.btn_confirm);
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.etInput = rootView.findViewById(R.id.et_input);
        this.tvCount = rootView.findViewById(R.id.tv_count);
    }

    @NonNull
    public static DialogInputEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and does not attach; the layout's root element must be a
        // LinearLayout for the cast to succeed.
        return new DialogInputEditBinding((LinearLayout) inflater.inflate(R.layout.dialog_input_edit, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
