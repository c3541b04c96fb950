/*
 * Builds a JAHIS text block from a medical chart's answers. toJAHIS first keeps each answer whose
 * id matches a MedicalChartQuestionTypeEnum code that has a JAHIS number and whose selected flag
 * is non-null. It then turns each kept answer into one line, choosing the format from the matched
 * entry's type, and joins the lines with CRLF. formatFreeTextForJAHIS supplies the fallback text
 * when free text is blank and otherwise passes the text through StringUtils.normalizeComma.
 */
package com.oblevel.okusuri.rest.dto.request;

import android.text.TextUtils;

import com.oblevel.okusuri.enums.MedicalChartQuestionTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.bindingadapters.ui.StringUtils;

public final class MedicalChartParamKt {
    /**
     * Formats the answered questions that have a JAHIS number as JAHIS lines, one line per question.
     * @see MedicalChartQuestionTypeEnum
     */
    public static final String toJAHIS(MedicalChartParam medicalChartParam) {

        // A null chart throws NullPointerException here.
        Intrinsics.checkNotNullParameter(medicalChartParam, "<this>");
        List<MedicalChartParam.QuestionList> answers = medicalChartParam.getAnswers();
        // A null answer list yields null, while an empty list yields an empty string from the join
        // below.
        if (answers == null) {
            return null;
        }
        Collection<MedicalChartParam.QuestionList> filteredQuestionList = new ArrayList<>();
        // Each answer is matched to the first enum entry whose code equals its id. An id that
        // matches no entry throws NoSuchElementException and aborts the whole conversion.
        for (MedicalChartParam.QuestionList question : answers) {
            MedicalChartQuestionTypeEnum[] medicalChartQuestionTypeEnumList = MedicalChartQuestionTypeEnum.values();
            int length = medicalChartQuestionTypeEnumList.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                MedicalChartQuestionTypeEnum row = medicalChartQuestionTypeEnumList[index++];
                if (row.getCode() == question.getId()) {
                    // The answer is skipped when the matched entry's JAHIS number is null or
                    // empty, or when selected is null. A selected value of false is kept and is
                    // later printed as "なし".
                    if (TextUtils.isEmpty(row.getJahisNumber()) || question.getSelected() == null) {
                        break;
                    }
                    filteredQuestionList.add(question);
                    break;
                }
            }
        }
        // Lines are joined with "\r\n" and no prefix or postfix. The -1 limit turns truncation
        // off, so "..." never appears.
        return CollectionsKt.joinToString(filteredQuestionList, "\r\n", "", "", -1, "...", new Function1<MedicalChartParam.QuestionList, CharSequence>() {
            public final CharSequence invoke(MedicalChartParam.QuestionList item) {
                Intrinsics.checkNotNullParameter(item, "item");
                String text = null;
                // The entry is looked up again by code. The filter above has already proved a
                // match exists for every kept item, so the throw at the end is not reached for
                // them.
                for (MedicalChartQuestionTypeEnum row : MedicalChartQuestionTypeEnum.values()) {
                    if (row.getCode() == item.getId()) {
                        switch (row.getType()) {
                            // For BOOL_TEXT, a selected value of true prints the normalized
                            // getOther text, or "あり" when that text is blank; any other value
                            // prints "なし".
                            case BOOL_TEXT:
                                String str = "なし";
                                if (Intrinsics.areEqual(item.getSelected(), Boolean.TRUE)) {
                                    str = MedicalChartParamKt.formatFreeTextForJAHIS(item.getOther(), "あり");
                                }
                                text = str;
                                break;
                            // For BOOL_CHECK, the check item names and the other text are
                            // collected, empty strings are dropped, and the rest is joined with
                            // "/". For example, names A and B with blank other text give "A/B". A
                            // null check list leaves text null, so a selected answer prints "あり".
                            case BOOL_CHECK:
                                List<MedicalChartParam.QuestionList.CheckItem> check = item.getCheck();
                                if (check != null) {
                                    List arrayList = new ArrayList();
                                    Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(check, 10));
                                    for (MedicalChartParam.QuestionList.CheckItem checkItem : check) {
                                        names.add(checkItem.getName());
                                    }
                                    arrayList.addAll(names);
                                    // Blank other text becomes "" here, so the non-empty filter
                                    // below drops it and no trailing "/" is left.
                                    arrayList.add(MedicalChartParamKt.formatFreeTextForJAHIS(item.getOther(), ""));
                                    Collection nonEmptyTexts = new ArrayList();
                                    for (Object element : arrayList) {
                                        String entry = (String) element;
                                        if (entry.length() > 0) {
                                            nonEmptyTexts.add(element);
                                        }
                                    }
                                    text = CollectionsKt.joinToString(nonEmptyTexts, "/", "", "", -1, "...", null);
                                }
                                String str2 = "なし";
                                // When selected is true, the slash-joined text is normalized
                                // again. If it came out empty, for example with no names and no
                                // other text, "あり" is printed instead.
                                if (Intrinsics.areEqual(item.getSelected(), Boolean.TRUE)) {
                                    str2 = MedicalChartParamKt.formatFreeTextForJAHIS(text, "あり");
                                }
                                text = str2;
                                break;
                            default:
                                // Any other question type prints an empty answer field, giving
                                // "2,<number>,,2".
                                text = "";
                                break;
                        }
                        // Each line has four comma-separated fields. For example, JAHIS number 401
                        // on an unselected BOOL_TEXT answer gives "2,401,なし,2".
                        return "2," + row.getJahisNumber() + "," + text + ",2";
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        });
    }

    /**
     * Null, empty or whitespace-only text returns defaultValue. Any other text goes through
     * StringUtils.normalizeComma with true.
     */
    static final String formatFreeTextForJAHIS(String text, String defaultValue) {
        if (text == null || StringsKt.isBlank(text)) {
            return defaultValue;
        }
        return StringUtils.normalizeComma(text, true);
    }
}
