/*
 * Holds the common envelope fields of an API response: a status, a timestamp and a list of error
 * texts, all mutable and null until set. getFormattedErrorMessage flattens the error list into one
 * display string.
 */
package com.oblevel.okusuri.rest.base;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class CommonResponse {
    private List<ErrorMessageText> errorMessage;
    private String responseDatetime;
    private String responseStatus;

    public final List<ErrorMessageText> getErrorMessage() {
        return this.errorMessage;
    }

    public final String getResponseDatetime() {
        return this.responseDatetime;
    }

    public final String getResponseStatus() {
        return this.responseStatus;
    }

    public final void setErrorMessage(List<ErrorMessageText> list) {
        this.errorMessage = list;
    }

    public final void setResponseDatetime(String str) {
        this.responseDatetime = str;
    }

    public final void setResponseStatus(String str) {
        this.responseStatus = str;
    }

    public CommonResponse() {
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing CommonResponse.
     */
    public final class ErrorMessageText {
        private String errorMessageText;

        public ErrorMessageText() {
        }

        public final String getErrorMessageText() {
            return this.errorMessageText;
        }

        public final void setErrorMessageText(String str) {
            this.errorMessageText = str;
        }
    }

    /** Joins all error texts into one string, one bullet-prefixed line per message. */
    public final String getFormattedErrorMessage() {
        List<ErrorMessageText> list = this.errorMessage;
        // Starts empty, so a null or empty list yields an empty string, never null.
        String error = "";
        if (list != null) {
            Intrinsics.checkNotNull(list);
            Iterator<ErrorMessageText> it = list.iterator();
            while (it.hasNext()) {
                // Adds the newline only once error already holds text, so it falls between entries
                // and never leads or trails; texts A and B give ・A, a newline, then ・B.
                if (error.length() > 0) {
                    error = error + "\n";
                }
                String errorMessageText2 = it.next().getErrorMessageText();
                // A message object whose text is null makes this throw, which aborts the whole
                // join.
                Intrinsics.checkNotNull(errorMessageText2);
                error = error + "・" + errorMessageText2;
            }
        }
        return error;
    }
}
