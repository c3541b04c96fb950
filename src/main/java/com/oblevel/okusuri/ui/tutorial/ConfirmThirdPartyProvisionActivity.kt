package com.oblevel.okusuri.ui.tutorial

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ConfirmThirdPartyProvisionBinding
import app.ui.base.BaseActivity
import com.oblevel.okusuri.R

/**
 * Asks for consent to the provision of the user's data to third parties before sign-up. Apply
 * returns RESULT_OK to the caller, reject returns RESULT_CANCELED.
 */
class ConfirmThirdPartyProvisionActivity : BaseActivity() {
    private lateinit var binding: ConfirmThirdPartyProvisionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_third_party_provision)
        binding.setActivity(this)
        binding.lifecycleOwner = this
    }

    fun onApplyClicked() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun onRejectClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
