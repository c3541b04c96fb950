/*
 * Declares a response type that adds nothing to CommonResponse.
 */
package com.oblevel.okusuri.rest.dto.response;

import com.oblevel.okusuri.rest.base.CommonResponse;

public final class NullResponse extends CommonResponse {
}
