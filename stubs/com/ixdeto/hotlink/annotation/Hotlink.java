/*
 * Small stand-in for the maker's common library (not served by any registry): only the members
 * that this project calls.
 */
package com.ixdeto.hotlink.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Hotlink {
}
