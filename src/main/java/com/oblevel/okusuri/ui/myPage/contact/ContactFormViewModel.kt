/*
 * Backs a contact form whose fields live in the SavedStateHandle, so typed input survives
 * recreation, and sends the form as a Zendesk support request. onCreate loads the current
 * patient's name once and ties every field to isFormComplete, which enables submitting. submit
 * checks the two email entries and reports problems through emailErrors. If they pass, it sets an
 * anonymous identity and sends a request carrying the form values as custom fields. One-shot
 * events for navigating back, the category dialog, success and dismissal go out through
 * SingleEventLiveData.
 */
package com.oblevel.okusuri.ui.myPage.contact

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bindingadapters.ui.isValidEmail
import app.bindingadapters.ui.normalizeHalfwidth
import app.bindingadapters.ui.requireValue
import callback.ResultCallback
import app.livedata.SingleEventLiveData
import app.repository.TopRepository
import com.oblevel.okusuri.BaseApplication
import com.oblevel.okusuri.enums.ContactTypeEnum
import com.oblevel.okusuri.rest.base.Errors
import com.oblevel.okusuri.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.Support
import java.util.NoSuchElementException

class ContactFormViewModel(
    savedState: SavedStateHandle,
    private val cacheModel: TopRepository,
) : BaseViewModel() {
    companion object {
        /**
         * Saved-state keys: each field below is a LiveData bound to one of them, so edits persist
         * without extra saving code.
         */
        private val KEY_INITIALIZED = "KEY_INITIALIZED"
        private val KEY_NAME = "KEY_NAME"
        private val KEY_EMAIL = "KEY_EMAIL"
        private val KEY_EMAIL2 = "KEY_EMAIL2"
        private val KEY_CATEGORY = "KEY_CATEGORY"
        private val KEY_CONTACT_TEXT = "KEY_CONTACT_TEXT"
    }

    /**
     * Carries the currently selected type for the dialog and the callback that writes the user's
     * choice back into category.
     */
    data class ShowContactCategorySelectDialogEvent(val selected: ContactTypeEnum, val result: ResultCallback<ContactTypeEnum>)

    /**
     * Kept in saved state so the one-time patient-name load is not repeated after the screen is
     * restored.
     */
    private val initialized = savedState.getLiveData(KEY_INITIALIZED, false)

    val name = savedState.getLiveData(KEY_NAME, "")
    val email = savedState.getLiveData(KEY_EMAIL, "")
    val emailConfirmation = savedState.getLiveData(KEY_EMAIL2, "")
    /**
     * Holds the category's label text rather than the enum value, so later lookups match on the
     * label.
     */
    val category = savedState.getLiveData(KEY_CATEGORY, ContactTypeEnum.CATEGORY1.label)
    val contactText = savedState.getLiveData(KEY_CONTACT_TEXT, "")

    /**
     * True only when all five fields are non-blank; its sources are attached in onCreate.
     */
    val isFormComplete = MediatorLiveData<Boolean>()

    private val navigateBackEvent = SingleEventLiveData<BaseEvent>()
    val navigateBack: LiveData<BaseEvent> = navigateBackEvent
    /**
     * Posts rather than sets, so it may be called from any thread.
     */
    val onNavigateBack: () -> Unit = { navigateBackEvent.postValue(Default) }

    private val categoryDialogEvent = SingleEventLiveData<ShowContactCategorySelectDialogEvent>()
    val categoryDialog: LiveData<ShowContactCategorySelectDialogEvent> = categoryDialogEvent

    enum class EmailError { MALFORMED, MISMATCH }

    private val emailErrorsEvent = SingleEventLiveData<List<EmailError>>()
    val emailErrors: LiveData<List<EmailError>> = emailErrorsEvent

    private val submitSuccessEvent = SingleEventLiveData<BaseEvent>()
    val submitSuccess: LiveData<BaseEvent> = submitSuccessEvent

    private val dismissEvent = SingleEventLiveData<BaseEvent>()
    val dismiss: LiveData<BaseEvent> = dismissEvent

    private fun onCategorySelected(contactType: ContactTypeEnum) {
        // Maps the code to a zero-based position in the enum's declaration order, so a code of 2
        // selects values()[1]; this depends on codes being numbered from 1 in that order.
        category.value = ContactTypeEnum.values()[contactType.code.toInt() - 1].label
    }

    /**
     * Fills name from the cached current patient, or with an empty string when there is none.
     */
    private fun loadPatientName() = viewModelScope.launch(coroutineContext) {
        val patient = cacheModel.getCurrentPatient()
        name.postValue(patient?.name ?: "")
    }

    /**
     * Returns a new observer on each call, which is why onCreate removes a source before adding it
     * again.
     */
    private fun createFieldObserver() = Observer<String> { updateFormComplete(it) }

    private fun updateFormComplete(text: String) {
        // Re-reads every field instead of using the changed text, so any single edit re-evaluates
        // the whole form.
        isFormComplete.value = listOf(name, email, emailConfirmation, category, contactText)
            .all { !it.value.isNullOrBlank() }
    }

    fun onCategoryClicked() {
        // Finds the enum whose label equals the stored category and opens the dialog with that
        // entry preselected. If no label matches, or the category is null, the loop ends and the
        // exception is thrown.
        for (cateogry in ContactTypeEnum.values()) {
            if (cateogry.label != category.value) continue
            categoryDialogEvent.postValue(ShowContactCategorySelectDialogEvent(cateogry, ResultCallback<ContactTypeEnum> {
                onCategorySelected(it)
            }))
            return
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    fun onDismissClicked() = dismissEvent.postValue(Default)

    // Names the layout binds to (ContactFormBinding2), in the layout's field order.
    val company get() = name
    val contact get() = email
    val subject get() = emailConfirmation
    val description get() = contactText
    val errorMessages get() = errors
    /**
     * Exposed as read-only LiveData so the binding cannot change completeness directly.
     */
    val submitEnabled: LiveData<Boolean> get() = isFormComplete
    val onAgreementClick get() = onNavigateBack
    fun onCategoryClick() = onCategoryClicked()
    fun onSubmitClick() = submit()
    fun onPrivacyClick() = onDismissClicked()

    fun submit() {
        // Clears the messages held by the base class before a new attempt.
        errors.clear()

        // Both checks always run, so one submit can report MALFORMED and MISMATCH together, for
        // example when one address is malformed and the two texts also differ.
        val errors: MutableList<EmailError> = mutableListOf()
        // Both inputs go through the same normalization before checking, so the comparison and the
        // address that is sent use the normalized text.
        val emailText = email.requireValue().normalizeHalfwidth()
        val confirmationText = emailConfirmation.requireValue().normalizeHalfwidth()
        if (!emailText.isValidEmail() || !confirmationText.isValidEmail()) {
            errors += EmailError.MALFORMED
        }
        if (emailText != confirmationText) {
            errors += EmailError.MISMATCH
        }
        if (errors.isNotEmpty()) {
            emailErrorsEvent.postValue(errors)
            return
        }

        // Validation runs before this guard, so errors still appear while a request is in flight;
        // the guard only stops a second send.
        if (isLoading) return

        isLoading = true
        // The identity is set before the request is built, so the ticket is attributed to the
        // entered, normalized email.
        Zendesk.INSTANCE.setIdentity(
            AnonymousIdentity.Builder()
                .withNameIdentifier("お問い合わせ")
                .withEmailIdentifier(emailText)
                .build()
        )

        val createRequest = CreateRequest().apply {
            subject = "患者アカウントからのお問い合わせ"
            description = contactText.value
            tags = listOf("android", "mobile", "production")
            ticketFormId = 31716472181785L
            // Form values, app info and the stored device id are sent as custom fields keyed by
            // fixed numeric ids.
            customFields = listOf(
                CustomField(360016714794L, emailText),
                CustomField(360017023734L, BaseApplication.appInfo()),
                CustomField(360020583614L, category.requireValue()),
                CustomField(10918890632985L, cacheModel.getStoredDeviceId()),
                CustomField(360047323453L, name.value)
            )
        }
        val requestProvider = Support.INSTANCE.provider()!!.requestProvider()
        requestProvider.createRequest(createRequest, object: ZendeskCallback<Request>() {
            // Both callbacks clear isLoading so that a later submit is accepted again; only
            // success posts an event.
            override fun onSuccess(request: Request?) {
                isLoading = false
                submitSuccessEvent.postValue(Default)
            }

            override fun onError(errorResponse: ErrorResponse?) {
                isLoading = false
            }
        })
    }

    fun showEmailErrors(errorMessages: List<String>) {
        // Puts the messages under the email key so the base error handling shows them against that
        // field.
        handleErrors(Errors(errors = mapOf("email" to errorMessages)))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Guarded so that a restored screen keeps the user's edited name instead of reloading the
        // patient's name.
        if (initialized.value != true) {
            loadPatientName()
            initialized.value = true
        }

        // MediatorLiveData rejects a source that is added again with a different observer, so each
        // field is removed first; this lets onCreate run more than once without an exception.
        isFormComplete.removeSource(name)
        isFormComplete.addSource(name, createFieldObserver())
        isFormComplete.removeSource(email)
        isFormComplete.addSource(email, createFieldObserver())
        isFormComplete.removeSource(emailConfirmation)
        isFormComplete.addSource(emailConfirmation, createFieldObserver())
        isFormComplete.removeSource(category)
        isFormComplete.addSource(category, createFieldObserver())
        isFormComplete.removeSource(contactText)
        isFormComplete.addSource(contactText, createFieldObserver())
    }
}
