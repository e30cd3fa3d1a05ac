package com.zalnonex.app.pandah4a.base.webview.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the web-page protocol (module and action) that a method of the JS bridge handles. The web
 * view finds the method for a call by reading this annotation at run time.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsProtocol {
    String module();

    String action();
}
