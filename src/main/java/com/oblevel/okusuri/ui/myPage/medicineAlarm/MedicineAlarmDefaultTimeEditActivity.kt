/*
 * Shows the default alarm time form and lets the user change a time with the system time picker.
 * The view model is bound to the layout and sends an edit event that carries the current time and
 * a result callback. The observer opens a 24-hour TimePickerDialog at that time and passes the
 * choice back as a zero-padded string. start() passes the current default times to the screen as
 * an intent extra.
 */
package com.oblevel.okusuri.ui.myPage.medicineAlarm

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bindingadapters.ui.observeNonNull
import app.databinding.MedicineTimeFormBinding
import com.oblevel.okusuri.R
import com.oblevel.okusuri.rest.dto.base.MedicineAlarmDefaultTime
import java.util.Locale

/**
 * The account's three default alarm times; each edit is saved at once. Opened from My page with
 * the current times.
 */
class MedicineAlarmDefaultTimeEditActivity : HiltMedicineAlarmDefaultTimeEditBaseActivity() {
	private val viewModel by viewModels<MedicineAlarmDefaultTimeEditViewModel>()
	private lateinit var binding: MedicineTimeFormBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_alarm_default_time_edit)
		setScrollView(binding.scrollView)
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		setSupportActionBar(binding.toolbar)
		binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
		viewModel.editAlarmTime.observeNonNull(this) { event ->
			val parts = event.time.split(":")
			// Locale.US keeps the digits ASCII. Picking 9:03 sends "09:03" back through the
			// event's callback.
			TimePickerDialog(this, { _, hour, minute ->
				event.result.onResult(String.format(Locale.US, "%02d:%02d", hour, minute))
			}, parts[0].toInt(), parts[1].toInt(), true).show()
		}
	}

	companion object {
		fun start(activity: Activity, defaultTime: MedicineAlarmDefaultTime) {
			val intent = Intent(activity, MedicineAlarmDefaultTimeEditActivity::class.java)
			// Read by MedicineAlarmDefaultTimeEditViewModel from its SavedStateHandle.
			intent.putExtra("KEY_DEFAULT_TIME", defaultTime)
			activity.startActivity(intent)
		}
	}
}
