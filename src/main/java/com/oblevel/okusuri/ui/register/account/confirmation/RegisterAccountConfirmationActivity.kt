package com.oblevel.okusuri.ui.register.account.confirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.RegisterAccountConfirmationBinding
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.request.AccountsParam
import com.oblevel.okusuri.ui.register.mail.RegisterMailActivity

/**
 * Sign-up, confirmation step: shows the entered values, then creates the account and signs in.
 */
class RegisterAccountConfirmationActivity : RegisterAccountConfirmationBaseActivity() {
    private val viewModel by viewModels<RegisterAccountConfirmationViewModel>()
    private lateinit var binding: RegisterAccountConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_account_confirmation)
        setScrollView(binding.scrollView)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
            finish()
        }
        // GOTO_SHOP_HOME: the account exists and is signed in, so the sign-up screens behind are
        // closed and the backup mail step follows.
        viewModel.events.observeNonNull(this) {
            RegisterMailActivity.start(this)
        }
    }

    companion object {
        fun start(activity: Activity, shopName: String, accountsParam: AccountsParam) {
            val intent = Intent(activity, RegisterAccountConfirmationActivity::class.java)
            // These keys are read by RegisterAccountConfirmationViewModel from its SavedStateHandle.
            intent.putExtra("KEY_SHOP_NAME", shopName)
            intent.putExtra("KEY_ACCOUNTS_PARAM", accountsParam)
            activity.startActivity(intent)
        }
    }
}
