/*
 * Binds dialog_platform_select: a LinearLayout root with a confirm TextView and a RecyclerView,
 * both found once by id; inflate builds it detached and getRoot returns that root.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

public final class DialogPlatformSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final RecyclerView recyclerView;

    private DialogPlatformSelectBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.confirmButton = rootView.findViewById(R.id.confirm_button);
        // Nothing is configured on the RecyclerView here, so it shows no rows until the caller
        // gives it an adapter.
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static DialogPlatformSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is detached, and the cast needs a LinearLayout.
        return new DialogPlatformSelectBinding((LinearLayout) inflater.inflate(R.layout.dialog_platform_select, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
