/*
 * Tracks a new password entered twice and submits it. Both entries live in the saved state,
 * passwordsValid is recomputed whenever either changes, and submit() sends both values to the
 * repository before posting Completed.
 */
package com.oblevel.okusuri.ui.myPage.account.password

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.requireValue
import app.repository.AccountRepository
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PasswordEditViewModel(
    savedState: SavedStateHandle,
    private val myPageModel: AccountRepository,
) : BaseViewModel() {

    /** 1回目に入力されたパスワード */
    val password1 = savedState.getLiveData("PASSWORD_1", "")
    /** 2回目に入力されたパスワード */
    val password2 = savedState.getLiveData("PASSWORD_2", "")
    /** 入力されたパスワードが有効化 */
    val passwordsValid = MediatorLiveData<Boolean>()

    init {
        passwordsValid.addSource(password1, createValidityObserver())
        passwordsValid.addSource(password2, createValidityObserver())
    }

    private fun createValidityObserver() = Observer<String> {
        // Only checks that both are non-blank, so "abc" and "xyz" still give true; the two values
        // are not compared here.
        passwordsValid.value = sequenceOf(password1, password2).all { it.value.isNullOrBlank().not() }
    }

    fun submit() {
        viewModelScope.launch(coroutineContext) {
            myPageModel.changePassword(password1.requireValue(), password2.requireValue())
            singleEvent.postValue(BaseViewModel.Completed)
        }
    }
}
