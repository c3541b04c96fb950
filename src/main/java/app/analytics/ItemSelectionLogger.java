package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import n8.Intrinsics;

public final class ItemSelectionLogger {

    public ItemSelectionLogger() {
    }


    public final void logSelectItem(final AnalyticsScreen parameter) {
        Intrinsics.f(parameter, "parameter");
        // Any failure while building or sending the event is swallowed, so analytics never
        // interrupts the caller.
        try {
            final FirebaseAnalytics analytics = B5.a_2.a(k6.a_2.a);
            final B5.b_2 bundle = new B5.b_2();
            final String name = parameter.getActivityClass().getName();
            Intrinsics.e(name, "getName(...)");
            bundle.b("screen_class", name);
            bundle.b("screen_name", parameter.getScreenId());
            bundle.b("item_name", parameter.getItemName());
            // Sends select_item with the activity class name, screen id and item name.
            analytics.a("select_item", bundle.a());
        } catch (final Exception exception) {
        }
    }
}
