/*
 * Binds the activity_input layout: a LinearLayout root holding an ImageView button and an
 * EditText, both found once by id when inflate builds the binding, with getRoot returning that
 * root.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

public final class ActivityInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView editInNewPage;
    @NonNull
    public final EditText etInput;

    private ActivityInputBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        editInNewPage = rootView.findViewById(R.id.edit_in_new_page);
        etInput = rootView.findViewById(R.id.et_input);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated detached, with no parent and not attached, and it must be a
        // LinearLayout in the layout or the cast throws.
        return new ActivityInputBinding((LinearLayout) inflater.inflate(R.layout.activity_input, null, false));
    }
}
