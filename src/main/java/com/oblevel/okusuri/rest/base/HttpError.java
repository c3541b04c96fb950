/*
 * Pairs a required ResponseStatusEnum with an optional parsed CommonResponse; the status is
 * checked non-null at construction, while the response may be null.
 */
package com.oblevel.okusuri.rest.base;

import kotlin.jvm.internal.Intrinsics;

public final class HttpError {
    private final ResponseStatusEnum status;
    private final CommonResponse response;

    public final CommonResponse getResponse() {
        return this.response;
    }

    public final ResponseStatusEnum getStatus() {
        return this.status;
    }

    public HttpError(ResponseStatusEnum status, CommonResponse commonResponse) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.response = commonResponse;
    }
}
