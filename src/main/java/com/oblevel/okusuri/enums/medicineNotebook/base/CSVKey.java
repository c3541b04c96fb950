/*
 * Runtime-retained field annotation holding a string key, readable through reflection; BaseRecord
 * itself reads only CSVField.
 */
package com.oblevel.okusuri.enums.medicineNotebook.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CSVKey {
    String key();
}
