// Stand-in for com.zendesk.service.ZendeskCallback (Zendesk SDK; not served by the registry): the result of
// an asynchronous Zendesk call.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
