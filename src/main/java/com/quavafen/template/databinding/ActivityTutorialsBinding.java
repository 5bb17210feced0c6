/*
 * Binds activity_tutorials, whose root element is itself the ListView, so listView and getRoot
 * return one and the same view.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

public final class ActivityTutorialsBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;
    @NonNull
    public final ListView listView;

    private ActivityTutorialsBinding(@NonNull ListView rootView) {
        this.rootView = rootView;
        // No lookup is needed because the list is the root itself, not a child of it.
        listView = rootView;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityTutorialsBinding((ListView) inflater.inflate(R.layout.activity_tutorials, null, false));
    }
}
