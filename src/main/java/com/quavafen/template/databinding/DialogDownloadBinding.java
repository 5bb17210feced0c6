/*
 * Binds dialog_download: a LinearLayout root with a cancel TextView, a ProgressBar and a progress
 * TextView, all found once by id when inflate builds the binding; getRoot returns the detached
 * root for the caller to attach.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

public final class DialogDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvProgress;

    private DialogDownloadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnCancel = rootView.findViewById(R.id.btn_cancel);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.tvProgress = rootView.findViewById(R.id.tv_progress);
    }

    @NonNull
    public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false keep the root detached; the cast needs a
        // LinearLayout root element or it throws ClassCastException.
        return new DialogDownloadBinding((LinearLayout) inflater.inflate(R.layout.dialog_download, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
