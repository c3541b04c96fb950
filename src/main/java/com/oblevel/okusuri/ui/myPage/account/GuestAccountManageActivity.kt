package com.oblevel.okusuri.ui.myPage.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityGuestAccountManageBinding
import app.ui.base.BaseActivity
import com.oblevel.okusuri.R
import com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountActivity

/**
 * Account screen of a guest (activation state NONE): the only action is to register an email and
 * password to back the account up. Opened from My page.
 */
class GuestAccountManageActivity : BaseActivity() {
	private lateinit var binding: ActivityGuestAccountManageBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_guest_account_manage)
		setScrollView(binding.scrollView)
		binding.setActivity(this)
		binding.lifecycleOwner = this
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
	}

	fun onRegisterAccountClicked() {
		RegisterAccountActivity.STARTER.start(this)
	}

	companion object {
		fun start(activity: Activity) {
			activity.startActivity(Intent(activity, GuestAccountManageActivity::class.java))
		}
	}
}
