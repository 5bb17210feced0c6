// Stand-in for ARouter's @Route (arouter-annotation keeps it out of reach at run time): the path an
// activity is opened by.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /**
     * Only path here; ARouter's Route also takes group, name, extras and priority.
     */
    String path();
}
