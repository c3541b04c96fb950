/*
 * Turns an error response body into an Errors object, and turns that object into a
 * ServerResponseErrorEvent for the rest of the app.
 */
package com.oblevel.okusuri.rest.base;

import event.ServerResponseErrorEvent;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class ErrorsKt {
    public static final Errors errors(ResponseBody responseBody) throws IOException {
        Intrinsics.checkNotNullParameter(responseBody, "<this>");
        // Reads the whole body once, consuming it, and maps snake_case JSON keys onto camelCase
        // fields.
        Object obj = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(responseBody.string(), Errors.class);
        // Gson returns null for an empty body, and this check then throws instead of returning
        // null.
        Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
        return (Errors) obj;
    }

    public static final ServerResponseErrorEvent toServerResponseErrorEvent(Errors errors) {
        String[] strArr = null;
        if (errors == null) {
            return new ServerResponseErrorEvent(null, false);
        }
        // Only the messages under the base key reach the event; errors filed under any other key
        // are dropped.
        List<String> list = errors.getErrors().get("base");
        if (list != null) {
            strArr = (String[]) list.toArray(new String[0]);
        }
        return new ServerResponseErrorEvent(strArr, errors.getFinish());
    }
}
