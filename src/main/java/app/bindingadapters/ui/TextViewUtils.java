/*
 * Turns date strings, distances, phone numbers and names into display text and applies it to
 * TextView and EditText widgets, often as color, underline, bold or click spans. The date helpers
 * parse into a parser's calendar, reformat that calendar, and rethrow any failure unchecked
 * through rethrow. Number and text formatting is delegated to StringUtils, which in turn calls
 * back into formatDate, formatDateWithWeekday and convertEraToDigits. The span helpers read the
 * view's current text, so they must run after that text is set, and a later setText discards their
 * spans.
 */
package app.bindingadapters.ui;
import com.ibm.icu.util.ULocale;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import com.oblevel.okusuri.R;

public final class TextViewUtils {

    public static final TextViewUtils INSTANCE = new TextViewUtils();

    private TextViewUtils() {}

    /**
     * Exactly eight characters are read as yyyyMMdd on the Gregorian calendar, and any other
     * length takes the era branch. The yyyy/M/d output drops leading zeros from month and day. A
     * parse failure is rethrown unchecked and never turned into a null or empty result.
     */
    public static final String formatDate(String dateTime) {
        try {
            String formattedDate;
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
            if (dateTime.length() == 8) {
                DateFormat parser = new SimpleDateFormat("yyyyMMdd", Locale.US);
                parser.setTimeZone(TimeZone.getTimeZone("GMT"));
                parser.setCalendar(new GregorianCalendar());
                // The Date that parse returns is discarded, because the output is read back from
                // parser.getCalendar(), which holds the parsed fields.
                parser.parse(dateTime);
                formattedDate = android.text.format.DateFormat.format("yyyy/M/d", parser.getCalendar()).toString();
            } else {
                // Japanese era date, e.g. era letter + yyMMdd
                ULocale locale = new ULocale("ja", "JP", "JP").setKeywordValue("calendar", "japanese");
                com.ibm.icu.text.SimpleDateFormat parser2 = new com.ibm.icu.text.SimpleDateFormat("GGGGGyyMMddHHmm", locale);
                // Appending "1200" supplies the HHmm fields that the pattern requires, so the era
                // input is read as 12:00 of its day and only the date part reaches the output.
                formattedDate = android.text.format.DateFormat.format("yyyy/M/d", parser2.parse(dateTime + "1200")).toString();
            }
            return formattedDate;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Unlike formatDate there is no era branch, so the input must match yyyyMMdd or the parse
     * error is rethrown unchecked. The weekday is added in parentheses after yyyy/M/d.
     */
    public static final String formatDateWithWeekday(String dateTime) {
        try {
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
            DateFormat parser = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN);
            parser.setTimeZone(TimeZone.getTimeZone("GMT"));
            parser.setCalendar(new GregorianCalendar());
            parser.parse(dateTime);
            String formatted = android.text.format.DateFormat.format("yyyy/M/d(E)", parser.getCalendar()).toString();
            return formatted;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Only a seven-character input, the era letter plus yyMMdd form, is rewritten to yyyyMMdd.
     * Every other length is returned unchanged, so an eight-character Gregorian string passes
     * straight through.
     */
    public static final String convertEraToDigits(String dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        if (dateTime.length() == 7) {
            ULocale locale = new ULocale("ja", "JP", "JP").setKeywordValue("calendar", "japanese");
            com.ibm.icu.text.SimpleDateFormat parser = new com.ibm.icu.text.SimpleDateFormat("GGGGGyyMMddHHmm", locale);
            try {
                dateTime = android.text.format.DateFormat.format("yyyyMMdd", parser.parse(dateTime + "1200")).toString();
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
        return dateTime;
    }

    /**
     * formatPattern is applied with android.text.format.DateFormat to the parsed calendar. A null
     * input, or one for which kotlin.text.StringsKt.isBlank returns true, leaves the view's current text untouched.
     */
    public static final void setFormattedDateTime(
            TextView view,
            String dateTime,
            String formatPattern
    ) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(formatPattern, "dateTimeFormat");
            if (dateTime == null || kotlin.text.StringsKt.isBlank(dateTime)) {
                return;
            }
            // The input must match this pattern including the zone offset, and anything else ends
            // in the catch below and is rethrown unchecked.
            DateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
            parser.setTimeZone(TimeZone.getTimeZone("GMT"));
            parser.setCalendar(new GregorianCalendar());
            parser.parse(dateTime);
            view.setText(android.text.format.DateFormat.format(formatPattern, parser.getCalendar()));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The same 1000 threshold as in StringUtils.formatKilometers chooses the resource, so
     * METERS_DISTANCE always receives whole meters. For example, 850.6 becomes "850" in the meters
     * string, and any value above 1000 goes to the kilometers string.
     */
    public static final void setDistanceText(TextView view, double meters) {
        Intrinsics.checkNotNullParameter(view, "view");
        String kilosText = StringUtils.formatKilometers(meters);
        String unitText = meters <= 1000.0
                ? view.getContext().getString(R.string.METERS_DISTANCE, kilosText)
                : view.getContext().getString(R.string.KILOMETERS_DISTANCE, kilosText);
        view.setText(unitText);
    }

    /**
     * Keeps the first four characters and masks the rest with "*".
     */
    public static final String maskLongName(String text) {
        String maskedText;
        // Null and empty input both give an empty string.
        if (TextUtils.isEmpty(text)) {
            maskedText = "";
        } else {
            Intrinsics.checkNotNull(text);
            String prefixText = text.substring(0, Math.min(4, text.length()));
            Intrinsics.checkNotNullExpressionValue(prefixText, "substring(...)");
            String result = prefixText;
            // The total length is kept: for "abcdefg" (7 characters) the range 5..7 runs three
            // times, giving "abcd***". A four-character input gets an empty range and comes back
            // unchanged.
            IntIterator iter = new IntRange(5, text.length()).iterator();
            while (iter.hasNext()) {
                iter.nextInt();
                result = result + "*";
            }
            maskedText = result;
        }
        return maskedText;
    }

    public static final void setDrugNameWithDose(
            TextView view,
            String drugName,
            String doseInfo
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(drugName, "drugName");
        Intrinsics.checkNotNullParameter(doseInfo, "dose");
        String shownDrugName = drugName;
        // Names over 12 characters are cut to 12 plus an ellipsis, so a 15-character name is shown
        // as 13 characters.
        if (drugName.length() > 12) {
            String headText = drugName.substring(0, 12);
            Intrinsics.checkNotNullExpressionValue(headText, "substring(...)");
            shownDrugName = headText + "…";
        }
        // A full-width space separates name and dose. The spans below cover only 0 to
        // shownDrugName.length(), so the dose keeps the view's default style.
        String content = shownDrugName + "　" + doseInfo;
        SpannableString ss = new SpannableString(content);
        SpannableStringBuilder builder = new SpannableStringBuilder(ss);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                view.getContext(),
                R.color.COLOR_LINK
        )), 0, shownDrugName.length(), 33);
        builder.setSpan(new UnderlineSpan(), 0, shownDrugName.length(), 33);
        view.setText(builder, TextView.BufferType.SPANNABLE);
    }

    public static final void setErrorMessages(
            TextView view,
            java.util.Map<String, ? extends List<String>> errorMap
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(errorMap, "errorMap");
        // An empty map clears the text so that earlier messages do not stay on screen.
        if (errorMap.isEmpty()) {
            view.setText("");
            return;
        }
        List<String> messages = new ArrayList<>();
        // Keys are never read. Each entry's list is handed with messages to kotlin.collections.CollectionsKt.addAll, and the text
        // below is built from messages with "\n" as the separator argument.
        Iterator<? extends Map.Entry<String, ? extends List<String>>> it = errorMap.entrySet().iterator();
        while (it.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(
                    messages,
                    (Iterable) it.next().getValue()
            );
        }
        view.setText(kotlin.collections.CollectionsKt.joinToString(
                kotlin.collections.CollectionsKt.distinct(messages),
                "\n",
                "",
                "",
                -1,
                "...",
                null
        ));
    }

    public static final void highlightText(TextView view, String highLightText) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(highLightText, "highLightText");
        // An empty highlightText returns before any span is created.
        if (highLightText.length() == 0) {
            return;
        }
        CharSequence charSequence = view.getText();
        Intrinsics.checkNotNull(charSequence);
        CharSequence source = charSequence;
        // A result of -1 leaves the view unchanged. Otherwise the bold and color spans start at
        // the returned index and run for highLightText.length() characters; for example, index 3
        // with "abc" covers 3 to 6.
        int startFlagIndex = kotlin.text.StringsKt.indexOf(charSequence, highLightText, 0, false);
        if (startFlagIndex == -1) {
            return;
        }
        SpannableString ss = new SpannableString(source);
        ss.setSpan(new StyleSpan(1), startFlagIndex, highLightText.length() + startFlagIndex, 33);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                view.getContext(),
                R.color.COLOR_HIGHLIGHT
        )), startFlagIndex, highLightText.length() + startFlagIndex, 33);
        view.setText(ss);
    }

    public static final void setMaxLength(EditText view, int length) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A length of 0 keeps the view's existing filters. Any other value replaces all of them
        // through setMaxLengthFilter.
        if (length == 0) {
            return;
        }
        StringUtils.setMaxLengthFilter(view, length);
    }

    public static final void configureInput(
            EditText view,
            String originalText,
            boolean hasMemo,
            boolean digit
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The IME action and raw input type are applied before the early return below, so they
        // take effect even when originalText is null or blank.
        view.setImeOptions(hasMemo ? 6 : 5);
        view.setRawInputType(digit ? 2 : 1);
        if (originalText == null || kotlin.text.StringsKt.isBlank(originalText)) {
            return;
        }
        String currentText = originalText;
        if (kotlin.text.StringsKt.contains(originalText, "\n", false)) {
            String itemText = kotlin.text.StringsKt.replace(originalText, "\n", "", false);
            currentText = itemText;
        }
        // The digit filter works on originalText, not currentText, and overwrites the previous
        // step's result; for example, "12-34" becomes "1234".
        if (digit && !TextUtils.isDigitsOnly(originalText)) {
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < originalText.length(); i++) {
                char c = originalText.charAt(i);
                if (Character.isDigit(c)) {
                    buffer.append(c);
                }
            }
            String numericText = buffer.toString();
            Intrinsics.checkNotNullExpressionValue(numericText, "toString(...)");
            currentText = numericText;
        }
        // The text is written back only when a step changed it, and the caret is then placed at
        // the end of the new text.
        if (!Intrinsics.areEqual(currentText, originalText)) {
            view.setText(currentText);
            view.setSelection(view.getText().length());
        }
    }

    public static final void setTelephone(TextView view, String tel) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(tel, "tel");
        view.setText(StringUtils.formatPhoneNumber(tel));
    }

    /**
     * Null targets, targets for which kotlin.text.StringsKt.isBlank returns true, and targets where kotlin.text.StringsKt.indexOf returns -1
     * leave the view unchanged. Otherwise that stretch of the current text calls onTextClick when
     * tapped.
     */
    public static final void setClickableText(
            TextView view,
            String targetText,
            Function0<?> onTextClick
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onTextClick, "onTextClick");
        if (targetText == null || kotlin.text.StringsKt.isBlank(targetText)) {
            return;
        }
        CharSequence charSequence = view.getText();
        Intrinsics.checkNotNull(charSequence);
        CharSequence source = charSequence;
        int startTagIndex = kotlin.text.StringsKt.indexOf(charSequence, targetText, 0, false);
        if (startTagIndex == -1) {
            return;
        }
        SpannableString ss = new SpannableString(source);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                onTextClick.invoke();
                // postInvalidate requests a redraw, so the span's draw state is applied again
                // after the click.
                widget.postInvalidate();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // updateDrawState runs whenever the span is drawn, so the highlight color and
                // foreground follow view.isClickable() at draw time, not at setup.
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(ContextCompat.getColor(
                        view.getContext(),
                        R.color.COLOR_LINK
                ));
                if (view.isClickable()) {
                    view.setHighlightColor(ContextCompat.getColor(
                            view.getContext(),
                            R.color.COLOR_LINK_HIGHLIGHT
                    ));
                    view.setForeground(ContextCompat.getDrawable(
                            view.getContext(),
                            R.drawable.CLICKABLE_FOREGROUND
                    ));
                } else {
                    view.setHighlightColor(0);
                    view.setForeground(null);
                }
                ds.setUnderlineText(true);
            }
        }, startTagIndex, targetText.length() + startTagIndex, 33);
        view.setText(ss);
        // LinkMovementMethod dispatches touches on the text to the ClickableSpan; without it,
        // onClick is not called.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final void setUnderlinedText(TextView view, String itemText) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (itemText == null || kotlin.text.StringsKt.isBlank(itemText)) {
            return;
        }
        SpannableString ss = new SpannableString(itemText);
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 33);
        view.setText(ss);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the caught throwable propagate as itself. The RuntimeException
        // return type only lets callers end a catch block with throw rethrow(e).
        throw (T) thrown;
    }
}
