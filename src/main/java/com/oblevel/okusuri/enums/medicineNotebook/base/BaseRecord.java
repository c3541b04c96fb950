/*
 * Base class for the positional CSV record classes: subclasses mark String fields with @CSVField
 * column numbers, parseField fills them from one comma-separated line, and toString writes them
 * back in column order. Both methods use getDeclaredFields on the runtime class, so they see only
 * the subclass's own fields, not fields declared on an intermediate superclass.
 */
package com.oblevel.okusuri.enums.medicineNotebook.base;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public class BaseRecord {
    /**
     * Must be called from the subclass constructor body: the subclass's field initializers run
     * after BaseRecord's constructor, so calling it any earlier would let the defaults overwrite
     * the parsed values.
     */
    public final void parseField(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Every comma separates columns and no quoting is handled, so "201,1,A" gives exactly
        // three columns.
        List arr = StringsKt.split(text, new String[]{","}, false, 0);

        Field[] fieldList = getClass().getDeclaredFields();
        Intrinsics.checkNotNullExpressionValue(fieldList, "getDeclaredFields(...)");
        for (Field field : fieldList) {
            field.setAccessible(true);

            CSVField anno = (CSVField) field.getAnnotation(CSVField.class);
            if (anno != null) {
                Intrinsics.checkNotNull(anno);
                // Example: parsing "201,1,A" into Record201 sets code, rpNumber and name; get
                // fails for columns 3 to 7, so author keeps its default "9".
                int index = anno.number();

                try {
                    field.set(this, arr.get(index));
                } catch (Exception e) {
                    // keep the field's current value if the column can't be set
                }
            }
        }
    }

    @Override
    public String toString() {
        try {
            Field[] fieldList = getClass().getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(fieldList, "getDeclaredFields(...)");
            List<Field> csvFields = new ArrayList<>();
            for (Field field : fieldList) {
                field.setAccessible(true);
                // Null fields are skipped rather than written as empty, so a null value shifts
                // every later column left by one.
                if (field.isAnnotationPresent(CSVField.class) && field.get(this) != null) {
                    csvFields.add(field);
                }
            }
            List<Field> sortedFields = CollectionsKt.sortedWith(csvFields, (o1, o2) -> {
                int index = o1.getAnnotation(CSVField.class).number();
                int index2 = o2.getAnnotation(CSVField.class).number();

                return ComparisonsKt.compareValues(index, index2);
            });
            Collection<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedFields, 10));
            for (Field field : sortedFields) {
                values.add(field.get(this).toString());
            }
            // A limit of -1 means no truncation, so the "..." marker never appears.
            return CollectionsKt.joinToString(values, ",", "", "", -1, "...", null);
        } catch (IllegalAccessException e) {
            throw BaseRecord.<RuntimeException>rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public BaseRecord() {

    }

}
