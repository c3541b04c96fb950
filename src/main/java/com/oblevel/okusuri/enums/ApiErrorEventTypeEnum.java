package com.oblevel.okusuri.enums;

/**
 * The kinds of API error event that BaseActivity reports to a screen through handleApiError / onApiError.
 */
public enum ApiErrorEventTypeEnum {
    NetworkError,
    ServerResponseError,
    ServerMaintenanceError,
    ForbiddenAccountError
}
