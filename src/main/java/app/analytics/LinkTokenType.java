/*
 * Lists the link token kinds. Each one is tied to the query parameter name that carries it, and
 * its Gson serialized name matches the constant name. fromQueryParameter reverses this mapping
 * with a linear scan.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LinkTokenType {

    @com.google.gson.annotations.SerializedName("KfcConnectionToken")
    KfcConnectionToken("token"),

    @com.google.gson.annotations.SerializedName("ShopCode")
    ShopCode("shop_code"),

    @com.google.gson.annotations.SerializedName("PrescriptionToken")
    PrescriptionToken("portal_prescription_mobile_app_connection_token"),
    ;

    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }


        /**
         * Compares exact strings and returns the first match, or null when none matches. For
         * example, shop_code yields ShopCode, while SHOP_CODE yields null.
         */
        public final LinkTokenType fromQueryParameter(final String queryParameter) {
            Intrinsics.checkNotNullParameter(queryParameter, "queryParameter");
            for (final LinkTokenType type : values()) {
                if (!Intrinsics.areEqual(type.getQueryParameter(), queryParameter)) continue;
                return type;
            }
            return null;
        }
    }

    LinkTokenType(final String queryParameter) {
        this.queryParameter = queryParameter;
    }

    private final String queryParameter;


    public final String getQueryParameter() {
        return this.queryParameter;
    }

    /**
     * Built once from values() during class initialisation and returned as is by getEntries.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Static entry point that forwards to the companion.
     */
    public static LinkTokenType fromQueryParameter(final String queryParameter) {
        return Companion.fromQueryParameter(queryParameter);
    }
    public static EnumEntries getEntries() {
        return entries;
    }

}
