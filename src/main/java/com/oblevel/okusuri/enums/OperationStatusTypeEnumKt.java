/*
 * Adds a check on an operation status that is true only for NON_MEMBERSHIP; STOP, though it
 * disables sending, returns false, and a null status is rejected with an exception.
 */
package com.oblevel.okusuri.enums;

import kotlin.jvm.internal.Intrinsics;

public final class OperationStatusTypeEnumKt {
    /**
     * 非加盟薬局判定
     */
    public static final boolean isCancelledShop(OperationStatusTypeEnum operationStatusTypeEnum) {
        Intrinsics.checkNotNullParameter(operationStatusTypeEnum, "<this>");
        return operationStatusTypeEnum == OperationStatusTypeEnum.NON_MEMBERSHIP;
    }
}
