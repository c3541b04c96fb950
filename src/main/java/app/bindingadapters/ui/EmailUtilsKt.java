/*
 * Email helpers. One folds fullwidth characters to halfwidth and drops ASCII spaces, and one
 * checks the basic shape of an address. The third shows a confirmation dialog when the domain ends
 * with an entry of the EMAIL_DOMAINS string array. The confirmation result reaches the caller
 * through the Consumer: TRUE when the user confirms or no entry matched, FALSE when the user
 * cancels.
 */
package app.bindingadapters.ui;

import com.ibm.icu.text.Transliterator;

import app.ui.base.BaseActivity;

import androidx.core.util.Consumer;

import com.oblevel.okusuri.R;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogHelper2;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class EmailUtilsKt {

    /**
     * Dialog button callbacks that turn the positive and negative choices into TRUE and FALSE for
     * the caller's Consumer.
     */
    private static final void onConfirm(Consumer consumer) {
        Intrinsics.checkNotNullParameter(consumer, "$consumer");
        consumer.accept(Boolean.TRUE);
    }

    private static final void onCancel(Consumer consumer) {
        Intrinsics.checkNotNullParameter(consumer, "$consumer");
        consumer.accept(Boolean.FALSE);
    }

    public static final String normalizeHalfwidth(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // ICU's Fullwidth-Halfwidth transform runs first, so fullwidth letters and digits become
        // ASCII before spaces are removed.
        String halfwidth = Transliterator.getInstance("Fullwidth-Halfwidth").transliterate(string);
        Intrinsics.checkNotNullExpressionValue(halfwidth, "transliterate(...)");
        return StringsKt.replace(halfwidth, " ", "", false);
    }

    public static final boolean isValidEmail(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Rejects anything over 255 characters. It then requires every character to be printable
        // non-space ASCII (! through ~) and at least one @. The position and number of @ signs are
        // not checked, so a@ passes, while an empty string fails the + in the pattern.
        if (string.length() > 255) {
            return false;
        } else {
            Regex regex = new Regex("^[!-~]+$");
            return regex.matches(string) ?
                StringsKt.contains(string, "@", false) :
                false;
        }
    }

    // Asks for confirmation when the address's domain matches a listed domain; otherwise accepts it.
    public static final void confirmEmailDomain(BaseActivity activity, String email, Consumer consumer) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // indexOf gives -1 when there is no @, so adding one yields 0 and the whole address is
        // treated as the domain.
        int firstAt = StringsKt.indexOf(email, "@", 0, false) + 1;
        String domain = email.substring(firstAt);
        Intrinsics.checkNotNullExpressionValue(domain, "substring(...)");
        String[] domains = activity.getResources().getStringArray(R.array.EMAIL_DOMAINS);
        Intrinsics.checkNotNullExpressionValue(domains, "getStringArray(...)");
        int count = domains.length;

        for(int index = 0; index < count; ++index) {
            String candidate = domains[index];
            Intrinsics.checkNotNull(candidate);
            // This is a suffix match, so an entry also matches any longer domain that ends with
            // it. The first match shows the dialog and returns, and the Consumer is answered later
            // from a button.
            if (StringsKt.endsWith(domain, candidate, false)) {
                DialogHelper2 dialogHelper = DialogHelper2.INSTANCE;
                String message = activity.getString(R.string.CONFIRM_EMAIL_MESSAGE);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String positive = activity.getString(R.string.CONFIRM_EMAIL_POSITIVE);
                Intrinsics.checkNotNullExpressionValue(positive, "getString(...)");
                String negative = activity.getString(R.string.CONFIRM_EMAIL_NEGATIVE);
                Intrinsics.checkNotNullExpressionValue(negative, "getString(...)");
                dialogHelper.showPositiveNegativeDialog(activity, "", message, positive, () -> onConfirm(consumer), negative, () -> onCancel(consumer));
                return;
            }
        }

        // No listed entry matched, so the address is accepted at once without a dialog.
        consumer.accept(Boolean.TRUE);
    }

}
