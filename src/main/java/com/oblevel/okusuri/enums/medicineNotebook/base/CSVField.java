/*
 * Marks a record field with its zero-based CSV column; runtime retention lets BaseRecord read it
 * through reflection.
 */
package com.oblevel.okusuri.enums.medicineNotebook.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CSVField {
    int number();
}
