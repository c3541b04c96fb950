/*
 * Checks a text block for the JAHISTC header and, if it is there, returns the block's first 911
 * record wrapped in Record911; any other text yields null.
 */
package com.oblevel.okusuri.enums.medicineNotebook;

import com.oblevel.okusuri.enums.medicineNotebook.detail.Record911;

import java.util.List;

import app.bindingadapters.ui.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MedicineNotebookJAHISKt {
    /**
     * validate is JAHIS CSV and is 911 record(分割制御レコード)
     * @return Record911 or null
     */
    @Nullable
    public static final Record911 isJAHIS911(@NotNull String line) {
        // The parameter is checked under the name "<this>", so Kotlin callers call this as an
        // extension on String.
        Intrinsics.checkNotNullParameter(line, "<this>");
        if (!StringsKt.startsWith(line, "JAHISTC", false)) return null;
        List rows = StringUtils.splitLines(line);
        // Drops the first line, the header, so only body lines are searched; the prefix match is
        // case-sensitive.
        rows = rows.subList(1, rows.size());

        String target = (String) rows.stream()
                .filter(row -> StringsKt.startsWith(((String) row), "911,", 0, false))
                .findFirst().orElse(null);
        if (target != null) {
            return new Record911(target);
        }
        return null;
    }
}
