/*
 * Models API failures as unchecked exceptions, with one final subclass per kind of failure so
 * callers can branch on the subclass. Some kinds carry the server's parsed Errors payload and the
 * others pass null, so getErrors returns null for those and callers must check which subclass they
 * hold before reading it.
 */
package com.oblevel.okusuri.model.base;

import com.oblevel.okusuri.rest.base.Errors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiException extends RuntimeException {
    private final Errors errors;

    /**
     * The marker argument is ignored; every subclass passes null for it and reaches the private
     * constructor through this one.
     */
    public ApiException(Errors errors, DefaultConstructorMarker marker) {
        this(errors);
    }

    private ApiException(Errors errors) {
        this.errors = errors;
    }

    public final Errors getErrors() {
        return this.errors;
    }

    public static final class BadRequestException extends ApiException {
        public BadRequestException(Errors errors) {
            super(errors, null);
            // The null check runs after the super call has already stored the value, so a null
            // argument still throws here before the object can be used.
            Intrinsics.checkNotNullParameter(errors, "errors");
        }
    }

    public static final class ConflictException extends ApiException {
        public ConflictException(Errors errors) {
            super(errors, null);
            Intrinsics.checkNotNullParameter(errors, "errors");
        }
    }

    public static final class ForbiddenException extends ApiException {
        public ForbiddenException() {
            // Carries no payload, so getErrors on this instance always returns null.
            super(null, null);
        }
    }

    public static final class OnLoadingException extends ApiException {
        public OnLoadingException() {
            super(null, null);
        }
    }

    public static final class RequireUpVersionException extends ApiException {
        public RequireUpVersionException() {
            super(null, null);
        }
    }

    public static final class ServerException extends ApiException {
        public ServerException(Errors errors) {
            super(errors, null);
            Intrinsics.checkNotNullParameter(errors, "errors");
        }
    }

    public static final class ServerMaintenanceException extends ApiException {
        public ServerMaintenanceException() {
            super(null, null);
        }
    }

    public static final class TimeoutException extends ApiException {
        public TimeoutException(Errors errors) {
            super(errors, null);
            Intrinsics.checkNotNullParameter(errors, "errors");
        }
    }

    public static final class UndefinedException extends ApiException {
        public UndefinedException() {
            super(null, null);
        }
    }
}
