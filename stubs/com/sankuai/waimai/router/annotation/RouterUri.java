// A small working replacement of WMRouter (com.sankuai.waimai.router) for this project: the route annotation on activities.
package com.sankuai.waimai.router.annotation;

import com.sankuai.waimai.router.core.UriInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterUri {

    String[] path();

    /** Run in order before the activity starts. */
    Class<? extends UriInterceptor>[] interceptors() default {};
}
