/*
 * Provides string and date conversions for the binding helpers, in particular checks and
 * truncation against Shift_JIS, line-break and comma normalisation, and splitting or composing
 * date parts. The date conversions hand off to TextViewUtils.formatDate, formatDateWithWeekday and
 * convertEraToDigits, and TextViewUtils uses formatKilometers, formatPhoneNumber and
 * setMaxLengthFilter in return. Overloads taking a mask and a marker force one boolean to true
 * when a mask bit is set and then call the plain overload. The marker is never read.
 */
package app.bindingadapters.ui;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Regex;

public abstract class StringUtils {

    /**
     * Every piece that kotlin.text.StringsKt.split returns must yield a non-null Integer from kotlin.text.StringsKt.toIntOrNull, or the
     * method returns null at once. Fewer than three integers also give null, and anything after
     * the third is ignored.
     */
    public static final Triple parseDate(String dateString) {
        Intrinsics.checkNotNullParameter(dateString, "<this>");
        Iterable<String> list = (Iterable<String>) kotlin.text.StringsKt.split(dateString, new String[]{"/"}, false, 0);
        Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String element : list) {
            Integer iorNull = kotlin.text.StringsKt.toIntOrNull(element);
            if (iorNull != null) {
                result.add(iorNull);
            } else {
                return null;
            }
        }
        List value = (List) result;
        if (value.size() >= 3) {
            return new Triple(value.get(0), value.get(1), value.get(2));
        }
        return null;
    }

    public static final String formatDateString(String dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        return TextViewUtils.formatDate(dateTime);
    }

    public static final String formatWeekdayDate(String dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        return TextViewUtils.formatDateWithWeekday(dateTime);
    }

    /**
     * 19 = Character.SURROGATE, 28 = Character.OTHER_SYMBOL
     */
    public static final boolean hasSurrogateOrSymbol(String itemText) {
        // Null and empty input return false. The first character whose type matches either value
        // ends the loop with true.
        if (itemText == null) {
            return false;
        }
        for (int i = 0; i < itemText.length(); i++) {
            char[] charArray = itemText.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            if (Character.getType(charArray[i]) == 19 || Character.getType(charArray[i]) == 28) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isNotShiftJis(String itemText) {
        try {
            if (itemText == null) {
                return false;
            }
            // A new encoder reports unmappable input by throwing, so any character that Shift_JIS
            // cannot hold makes this return true. Null returns false without encoding.
            CharsetEncoder encoder = Charset.forName("Shift_JIS").newEncoder();
            Intrinsics.checkNotNullExpressionValue(encoder, "newEncoder(...)");
            encoder.encode(CharBuffer.wrap(itemText));
            return false;
        } catch (CharacterCodingException e) {
            return true;
        }
    }

    public static final boolean hasSpecialChars(String itemText) {
        // The || short-circuits, so the Shift_JIS encoder runs only when no surrogate or symbol
        // character was found.
        return hasSurrogateOrSymbol(itemText) || isNotShiftJis(itemText);
    }

    public static final String getDateOrToday(String value) {
        String str;
        Intrinsics.checkNotNullParameter(value, "<this>");
        // Empty input yields today's date as yyyyMMdd from the device clock and default time zone.
        // Any other input goes through convertEraToDigits, which rewrites only seven-character
        // values.
        if (TextUtils.isEmpty(value)) {
            String today = new SimpleDateFormat("yyyyMMdd", Locale.JAPANESE)
                    .format(new Date());
            Intrinsics.checkNotNullExpressionValue(today, "format(...)");
            str = today;
        } else {
            str = TextViewUtils.convertEraToDigits(value);
        }
        return str;
    }

    /**
     * The first component is kept as a plain integer and the other two are zero-padded to two
     * digits before kotlin.collections.CollectionsKt.joinToString is applied with an empty separator argument. For example, (12, 3, 4)
     * gives the parts 12, "03" and "04".
     */
    public static final String formatDateParts(Triple simpleDate) {
        Intrinsics.checkNotNullParameter(simpleDate, "<this>");
        Iterable list = TuplesKt.toList(simpleDate);
        Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Object element : list) {
            int i = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            int intValue = ((Number) element).intValue();
            if (index != 0) {
                StringCompanionObject stringFormat = StringCompanionObject.INSTANCE;
                String format = String.format(
                        "%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1)
                );
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                element = format;
            } else {
                element = Integer.valueOf(intValue);
            }
            result.add(element);
            index = i;
        }
        return kotlin.collections.CollectionsKt.joinToString(
                result,
                "",
                "",
                "",
                -1,
                "...",
                null
        );
    }

    public static final String normalizeComma(String value, boolean trim) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        String normalText = kotlin.text.StringsKt.replace(value, ",", "，", false);
        // Trimming is optional so that normalizeLines can pass false and leave trimming to its
        // later line-break step.
        if (trim) {
            normalText = kotlin.text.StringsKt.trim(normalText).toString();
        }
        return normalText;
    }

    public static String normalizeLines(String value, boolean halfWidthSpace, boolean trim, int mask, Object marker) {
        // Bit 2 of mask forces trim to true, and halfWidthSpace is always used as passed.
        if ((mask & 2) != 0) {
            trim = true;
        }
        return normalizeLines(value, halfWidthSpace, trim);
    }

    public static final String normalizeLines(String value, boolean halfWidthSpace, boolean trim) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // The comma step runs with trim set to false, so the only trimming happens after line
        // breaks have been replaced.
        String normalValue = normalizeComma(value, false);
        return halfWidthSpace
                ? replaceLineBreaksWithSpace(normalValue, trim)
                : replaceLineBreaksWithIdeographicSpace(normalValue, trim);
    }

    public static String normalizeDatePart(String value, boolean keepSingleDigit, int mask, Object marker) {
        // Bit 1 of mask puts keepSingleDigit back to its default, false.
        if ((mask & 1) != 0) {
            keepSingleDigit = false;
        }
        return normalizeDatePart(value, keepSingleDigit);
    }

    /**
     * One part of a date, trimmed; a single digit gets a leading zero unless keepSingleDigit.
     */
    public static final String normalizeDatePart(String value, boolean keepSingleDigit) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        String part = kotlin.text.StringsKt.trim(value).toString();
        return !keepSingleDigit && part.length() == 1 ? "0" + part : part;
    }

    /**
     * normalizeLines with trimming; a null value stays null.
     */
    public static final String normalize(String value, boolean halfWidthSpace) {
        return value == null ? null : normalizeLines(value, halfWidthSpace, true);
    }

    public static final String replaceLineBreaksWithIdeographicSpace(String value, boolean trim) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // "\r\n" is listed first so that a CR LF pair becomes a single replacement character
        // rather than two. Lone "\n" and "\r" are replaced the same way.
        String replaceText = new Regex("\r\n|\n|\r").replace(value, "　");
        if (trim) {
            replaceText = kotlin.text.StringsKt.trim(replaceText).toString();
        }
        return replaceText;
    }

    public static final String replaceLineBreaksWithSpace(String value, boolean trim) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        String replaceText = new Regex("\r\n|\n|\r").replace(value, " ");
        if (trim) {
            replaceText = kotlin.text.StringsKt.trim(replaceText).toString();
        }
        return replaceText;
    }

    public static final String formatKilometers(double distance) {
        // Up to and including 1000, the value is truncated, not rounded, to whole meters, so 999.9
        // gives "999". Above 1000 it is divided by 1000 and rounded half up to one decimal: 1234.0
        // formats as 1.2 and 1250.0 as 1.3 before the ".0" check below.
        if (distance <= 1000.0) {
            return String.valueOf((int) distance);
        }
        DecimalFormat formatter = new DecimalFormat("####0.0");
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        String result = formatter.format(distance / 1000.0);
        Intrinsics.checkNotNull(result);
        return Intrinsics.areEqual(kotlin.text.StringsKt.takeLast(result, 2), ".0")
                ? kotlin.text.StringsKt.dropLast(result, 2)
                : result;
    }

    public static final void setMaxLengthFilter(TextView view, int maxLength) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // setFilters replaces the whole filter array, so any other InputFilter already on the view
        // is dropped.
        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static final List<String> splitLines(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return kotlin.text.StringsKt.split(value, new String[]{"\r\n", "\r", "\n"}, false, 0);
    }

    /**
     * Cuts the text to at most maxBytes in Shift_JIS, dropping a trailing
     * character that was split in the middle.
     */
    public static final String truncateShiftJis(String value, int maxBytes) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        Charset charset = Charset.forName("Shift_JIS");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        byte[] bytes = value.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Text whose encoding is shorter than maxBytes is returned whole. At or above the limit,
        // only the first maxBytes bytes are decoded.
        if (bytes.length >= maxBytes) {
            Charset charset2 = Charset.forName("Shift_JIS");
            Intrinsics.checkNotNullExpressionValue(charset2, "forName(...)");
            String truncatedString = new String(bytes, 0, maxBytes, charset2);
            String lastChar = truncatedString.substring(truncatedString.length() - 1);
            Intrinsics.checkNotNullExpressionValue(lastChar, "substring(...)");

            Charset charset3 = Charset.forName("Shift_JIS");
            Intrinsics.checkNotNullExpressionValue(charset3, "forName(...)");
            // The last decoded character is encoded and decoded again, and a character cut in half
            // does not come back unchanged. For three two-byte characters and maxBytes 5, the lone
            // fifth byte fails this check, and the result keeps the first two characters, which is
            // 4 bytes.
            byte[] bytes2 = lastChar.getBytes(charset3);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            Charset charset4 = Charset.forName("Shift_JIS");
            Intrinsics.checkNotNullExpressionValue(charset4, "forName(...)");
            if (Intrinsics.areEqual(lastChar, new String(bytes2, charset4))) {
                String result = truncatedString;
                return result;
            }
            String result2 = truncatedString.substring(0, truncatedString.length() - 1);
            Intrinsics.checkNotNullExpressionValue(result2, "substring(...)");

            value = result2;
        }
        return value;
    }

    /**
     * Inputs of 1 to 3 characters are returned as they are. Inputs of 4 to 7 get one hyphen after
     * the third character ("1234567" becomes "123-4567"). Inputs of 8 to 11 get hyphens after the
     * third and seventh characters ("12345678901" becomes "123-4567-8901"). Longer inputs give an
     * empty string.
     */
    public static final String formatPhoneNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        String str = "";
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        switch (value.length()) {
            case 1:
            case 2:
            case 3:
                return value;
            case 4:
            case 5:
            case 6:
            case 7:
                String areaCode = value.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(areaCode, "substring(...)");

                String restOfNumber = value.substring(3, value.length());
                Intrinsics.checkNotNullExpressionValue(restOfNumber, "substring(...)");

                return areaCode + "-" + restOfNumber;
            case 8:
            case 9:
            case 10:
            case 11:
                String zeroPrefix = value.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(zeroPrefix, "substring(...)");

                String firstGroup = value.substring(3, 7);
                Intrinsics.checkNotNullExpressionValue(firstGroup, "substring(...)");

                String secondGroup = value.substring(7, value.length());
                Intrinsics.checkNotNullExpressionValue(secondGroup, "substring(...)");

                return zeroPrefix + "-" + firstGroup + "-" + secondGroup;
            default:
                return str;
        }
    }

    public static final String formatTelephone(String tel) {
        Intrinsics.checkNotNullParameter(tel, "tel");
        return formatPhoneNumber(tel);
    }

    public static final String formatJapaneseDate(Triple simpleDate) {
        Intrinsics.checkNotNullParameter(simpleDate, "<this>");
        // Each component is written with its own toString and no padding, so (12, 3, 4) gives
        // "12年3月4日".
        return simpleDate.component1() + "年" + simpleDate.component2() + "月" + simpleDate.component3() + "日";
    }

    /**
     * The first four characters are always treated as the year. Length 5 or 6 adds 年 before the
     * rest ("123456" becomes "1234年56"). Length 7 or 8 adds 月 after characters five and six and 日
     * after the rest ("12345678" becomes "1234年56月78日"). Up to four characters come back
     * unchanged, and more than eight give an empty string.
     */
    public static final String formatJapaneseEraDate(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        String str = "";
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        switch (value.length()) {
            case 1:
            case 2:
            case 3:
            case 4:
                return value;
            case 5:
            case 6:
                String year = value.substring(0, 4);
                Intrinsics.checkNotNullExpressionValue(year, "substring(...)");

                String month = value.substring(4, value.length());
                Intrinsics.checkNotNullExpressionValue(month, "substring(...)");

                return year + "年" + month;
            case 7:
            case 8:
                String yearFormatted = value.substring(0, 4);
                Intrinsics.checkNotNullExpressionValue(yearFormatted, "substring(...)");

                String monthFormatted = value.substring(4, 6);
                Intrinsics.checkNotNullExpressionValue(monthFormatted, "substring(...)");

                String dayFormatted = value.substring(6, value.length());
                Intrinsics.checkNotNullExpressionValue(dayFormatted, "substring(...)");

                return yearFormatted + "年" + monthFormatted + "月" + dayFormatted + "日";
            default:
                return str;
        }
    }

    public static String formatFloat(String value, boolean removeTrailingZero, int mask, Object marker) {
        // Bit 1 of mask forces removeTrailingZero to true.
        if ((mask & 1) != 0) {
            removeTrailingZero = true;
        }
        return formatFloat(value, removeTrailingZero);
    }

    public static final String formatFloat(String value, boolean removeTrailingZero) {
        // Null input, or input that kotlin.text.StringsKt.toFloatOrNull does not turn into a Float, returns null. The text
        // comes from Float.toString, which always has a fraction part or exponent; for example, 2f
        // becomes "2.0", and that is what the removeTrailingZero step receives.
        if (value == null) {
            return null;
        }
        Float f = kotlin.text.StringsKt.toFloatOrNull(value);
        if (f != null) {
            String f2 = f.toString();
            if (f2 != null) {
                if (removeTrailingZero) {
                    f2 = kotlin.text.StringsKt.removeSuffix(f2, ".0");
                }
                return f2;
            }
        }
        return null;
    }

}
