// Stand-in for ARouter (arouter-api finds no route here: its route discovery scans the APK's dex
// files). It routes a @Route path to the manifest activity that carries it, and fills @Autowired
// fields from the intent extras, through a hand-written "<Activity>ARouterAutowired" injector where
// the app has one.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    static final Map<String, Class<?>> ROUTES = new HashMap<>();
    static Application application;
    static boolean logging;
    static boolean debuggable;
    static boolean printStackTrace;

    public static void init(Application app) {
        application = app;
        ROUTES.clear();
        try {
            PackageInfo info = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    Class<?> type = Class.forName(activity.name);
                    Route route = type.getAnnotation(Route.class);
                    if (route != null) {
                        ROUTES.put(route.path(), type);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.e(TAG, "route table not built", e);
        }
        if (logging) {
            Log.i(TAG, "init: " + ROUTES.keySet());
        }
    }

    public static void openLog() {
        logging = true;
    }

    public static void openDebug() {
        debuggable = true;
    }

    public static void printStackTrace() {
        printStackTrace = true;
    }

    /**
     * Never throws here; ARouter's getInstance throws InitException until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Any path, empty or null included, gives a Postcard here; ARouter's build throws
     * HandlerException on an empty path.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Providers are not registered here: no service is found. */
    public <T> T navigation(Class<? extends T> service) {
        if (logging) {
            Log.w(TAG, "no provider for " + service.getName());
        }
        return null;
    }

    public void inject(Object target) {
        try {
            Class<?> injector = Class.forName(target.getClass().getName() + "ARouterAutowired");
            ((ISyringe) injector.newInstance()).inject(target);
            return;
        } catch (ClassNotFoundException e) {
            // no hand-written injector: fill the fields by their names
        } catch (IllegalAccessException | InstantiationException e) {
            // Throws when a found injector can't be made; ARouter's autowired service catches this
            // and skips the class.
            throw new IllegalStateException(e);
        }
        if (!(target instanceof Activity)) {
            return;
        }
        Bundle extras = ((Activity) target).getIntent().getExtras();
        if (extras == null) {
            return;
        }
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                if (autowired == null) {
                    continue;
                }
                // The required flag is ignored here; ARouter's generated injectors log an error
                // when a required field stays null.
                String key = autowired.name().isEmpty() ? field.getName() : autowired.name();
                if (!extras.containsKey(key)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, extras.get(key));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Log.e(TAG, "can't inject " + key, e);
                }
            }
        }
    }
}
