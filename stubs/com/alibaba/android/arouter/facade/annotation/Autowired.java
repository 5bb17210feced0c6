// Stand-in for ARouter's @Autowired (arouter-annotation keeps it out of reach at run time): a field
// filled from the intent extra of its name.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * No desc element here, unlike ARouter's Autowired.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    String name() default "";

    boolean required() default false;
}
