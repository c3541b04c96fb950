package com.oblevel.okusuri.ui.prescriptionSend.preferredAcceptDay

import com.oblevel.okusuri.ui.base.BaseViewModel

/**
 * View model of the preferred accept day layout. Only its binding refers to it: the day that
 * cannot be chosen and the error text shown instead of the list (null hides each).
 */
class SelectPreferredAcceptDayViewModel(
    val invalidOnDate: String? = null,
    val errorText: String? = null,
) : BaseViewModel()
