package app.bindingadapters.ui;

import C7.Transliterator;

import app.ui.base.BaseActivity;

import a0.a_2;

import app.di.ArrayRes;
import app.di.StringRes;

import n8.Intrinsics;

import app.dialog.DialogHelper2;

import w8.Regex;
import w8.StringsKt;

public abstract class EmailUtilsKt {

    /**
     * Dialog callback for the positive button: reports TRUE to the consumer.
     */
    private static final void onConfirm(a_2 consumer) {
        Intrinsics.checkNotNullParameter(consumer, "$consumer");
        consumer.a(Boolean.TRUE);
    }

    /**
     * Dialog callback for the negative button: reports FALSE to the consumer.
     */
    private static final void onCancel(a_2 consumer) {
        Intrinsics.checkNotNullParameter(consumer, "$consumer");
        consumer.a(Boolean.FALSE);
    }

    public static final String normalizeHalfwidth(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Fullwidth characters are converted to halfwidth before the result is returned.
        String halfwidth = Transliterator.getInstance("Fullwidth-Halfwidth").transliterate(string);
        Intrinsics.checkNotNullExpressionValue(halfwidth, "transliterate(...)");
        return StringsKt.B(halfwidth, " ", "", false, 4, null);
    }

    public static final boolean isValidEmail(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Length is checked first, and anything over 255 characters is rejected.
        if (string.length() > 255) {
            return false;
        } else {
            // Accepts only non-empty strings of printable ASCII with no spaces. An empty string
            // fails here.
            Regex regex = new Regex("^[!-~]+$");
            return regex.a(string) ?
                StringsKt.K(string, "@", false, 2, null) :
                false;
        }
    }

    // Asks for confirmation when the address's domain matches a listed domain; otherwise accepts it.
    public static final void confirmEmailDomain(BaseActivity activity, String email, a_2 consumer) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        int firstAt = StringsKt.X(email, "@", 0, false, 6, null) + 1;
        String domain = email.substring(firstAt);
        Intrinsics.checkNotNullExpressionValue(domain, "substring(...)");
        // The domain list comes from resources and is checked in array order.
        String[] domains = activity.getResources().getStringArray(ArrayRes.EMAIL_DOMAINS);
        Intrinsics.checkNotNullExpressionValue(domains, "getStringArray(...)");
        int count = domains.length;

        for(int index = 0; index < count; ++index) {
            String candidate = domains[index];
            Intrinsics.checkNotNull(candidate);
            // The first matching domain shows the dialog and returns. The consumer then gets TRUE
            // or FALSE from the button pressed.
            if (StringsKt.r(domain, candidate, false, 2, null)) {
                DialogHelper2 dialogHelper = DialogHelper2.instance;
                String message = activity.getString(StringRes.CONFIRM_EMAIL_MESSAGE);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String positive = activity.getString(StringRes.CONFIRM_EMAIL_POSITIVE);
                Intrinsics.checkNotNullExpressionValue(positive, "getString(...)");
                String negative = activity.getString(StringRes.CONFIRM_EMAIL_NEGATIVE);
                Intrinsics.checkNotNullExpressionValue(negative, "getString(...)");
                dialogHelper.showPositiveNegativeDialog(activity, "", message, positive, () -> onConfirm(consumer), negative, () -> onCancel(consumer));
                return;
            }
        }

        // Reached only when no domain matched. The consumer gets TRUE without any dialog.
        consumer.a(Boolean.TRUE);
    }

}
