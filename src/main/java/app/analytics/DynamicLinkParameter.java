/*
 * Immutable value that pairs a LinkTokenType with its parameter string. Equality, hash and string
 * form are all derived from both fields.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicLinkParameter {

    private final LinkTokenType type;
    private final String parameter;


    public DynamicLinkParameter(final LinkTokenType type, final String parameter) {
        // A null type or parameter fails here, so equals and hashCode can rely on both fields
        // being non-null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        this.type = type;
        this.parameter = parameter;
    }


    public final String getParameter() {
        return parameter;
    }


    public final LinkTokenType getType() {
        return type;
    }


    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DynamicLinkParameter)) return false;
        final DynamicLinkParameter that = (DynamicLinkParameter) other;
        // Enum constants are singletons, so comparing references is enough for the type.
        if (type != that.type) return false;
        if (!Intrinsics.areEqual(parameter, that.parameter)) return false;
        return true;
    }


    public int hashCode() {
        // Combines the enum's identity hash with the string hash, so equal instances hash alike
        // within one process, but the values differ between runs.
        return type.hashCode() * 31 + parameter.hashCode();
    }


    public String toString() {
        final LinkTokenType _type = type;
        final String _parameter = parameter;
        return "DynamicLinkParameter(type=" + _type + ", parameter=" + _parameter + ")";
    }
}
