/*
 * Limits a text field to unsigned decimals with a bounded number of integer and fraction digits by
 * testing each proposed edit against a regular expression.
 */
package app.dialog;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

final class DecimalInputFilter implements InputFilter {
    private final int maxDecimalDigits;
    private final int maxIntegerDigits;
    private final Pattern pattern;

    public DecimalInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
        // Accepts digits with an optional fraction, an empty string, or a lone dot. For example,
        // with limits 3 and 2, "123.45" and "." match, but "1234" and "1.234" do not.
        Pattern patternCompile = Pattern.compile("[0-9]{0," + maxIntegerDigits + "}+((\\.[0-9]{0," + maxDecimalDigits + "})?)||(\\.)?");
        this.pattern = patternCompile;
    }

    // Accepts the edit only when the resulting text still matches the allowed number format
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        CharSequence before = dest.subSequence(0, dstart);
        CharSequence after = dest.subSequence(dend, dest.length());
        String combined = ((Object) before) + text + ((Object) after);
        // A rejected insertion returns an empty string. A rejected deletion, where source is
        // empty, returns the removed span, which puts it back.
        return this.pattern.matcher(combined).matches() ? null : TextUtils.isEmpty(source) ? dest.subSequence(dstart, dend) : "";
    }
}
