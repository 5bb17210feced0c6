// Part of the ARouter stand-in: a route path with the extras to open it with.
package com.alibaba.android.arouter.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Starts the activity whose @Route has this path; an unknown path routes nowhere. */
    public Object navigation() {
        Class<?> target = ARouter.ROUTES.get(path);
        if (target == null) {
            // An unknown path is only logged here; ARouter also shows a toast in debug mode and
            // falls back to a DegradeService.
            Log.w(ARouter.TAG, "no route for path '" + path + "'");
            return null;
        }
        Intent intent = new Intent(ARouter.application, target).putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ARouter.application.startActivity(intent);
        return null;
    }
}
