// Stand-in for com.zendesk.service.ErrorResponse (Zendesk SDK; not served by the registry): why a request failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
