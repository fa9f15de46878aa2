/*
 * Runtime-retained annotation for types that pairs each type with a parser class implementing
 * IParser and a name, both readable by reflection.
 */
package com.prilevik.tobservice.annotation;

import com.prilevik.tobservice.interfaces.IParser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageEntity {
    Class<? extends IParser<?>> parser();

    String name();
}
