/*
 * Logs a Firebase Analytics select_item event built from an AnalyticsScreen, using its activity
 * class name, screen id and item name.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectionLogger {

    public ItemSelectionLogger() {
    }


    public final void logSelectItem(final AnalyticsScreen parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        // Exceptions from building or logging the event are caught and dropped, so they do not
        // propagate to the caller.
        try {
            final FirebaseAnalytics analytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);
            final com.google.firebase.analytics.ktx.ParametersBuilder bundle = new com.google.firebase.analytics.ktx.ParametersBuilder();
            // getName gives the binary class name, so a nested activity class appears with a $
            // separator.
            final String name = parameter.getActivityClass().getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            bundle.param("screen_class", name);
            bundle.param("screen_name", parameter.getScreenId());
            bundle.param("item_name", parameter.getItemName());
            analytics.logEvent("select_item", bundle.getBundle());
        } catch (final Exception exception) {
        }
    }
}
