/*
 * Saves and reloads the prescription-send state of a PrescriptionsRepository. build only reads the
 * repository's getters and copies each value into a parcel type. restore writes the shop and
 * request parameters back through setters. It then clears and refills, in place, the capture and
 * group lists the getters return. It relies on those getters handing back the repository's own
 * mutable lists: a read-only or copied list would fail the cast or leave the repository unchanged.
 */
package app.mapper

import android.net.Uri
import app.model.parcel.EnqueteAnswersParam2
import app.model.parcel.FavoriteShop2
import app.model.parcel.PrescriptionCaptureItem
import app.model.parcel.PrescriptionPatientItem
import app.model.parcel.PrescriptionSendModel
import app.model.parcel.PrescriptionsParam2
import app.model.parcel.QuestionAnswer
import app.model.parcel.RestorePatient
import app.model.parcel.WeeklyOpeningTime
import app.repository.PrescriptionsRepository
import app.viewmodel2.EnqueteViewModel
import app.viewmodel2.PatientImageItem
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.base.WeeklyOpeningTimes
import com.oblevel.okusuri.rest.dto.request.EnqueteAnswersParam
import com.oblevel.okusuri.rest.dto.request.PrescriptionsParam

/**
 * Turns the prescription-send state of a [PrescriptionsRepository] (shop, captured images,
 * per-patient groups with their answers and weights, request parameters) into the parcelable
 * [PrescriptionSendModel] kept in saved state, and puts such a model back into the repository.
 */
class RestoreModelBuilder {

    /**
     * A capture item's patient keeps its own patient.weight, while a group's patient takes the
     * weight typed into the group's observable weight field. A missing shop or missing request
     * parameters become null.
     */
    fun build(repository: PrescriptionsRepository): PrescriptionSendModel = PrescriptionSendModel(
        repository.getFavoriteShop()?.let { toFavoriteShop2(it) },
        repository.getPrescriptionItems().map { PrescriptionCaptureItem(it.uri, toRestorePatient(it.patient, it.patient.weight)) },
        repository.getPatientGroups().map { group ->
            PrescriptionPatientItem(
                toRestorePatient(group.patient, group.weight.get() as String?),
                ArrayList(group.items),
                group.answerParam?.let { param ->
                    EnqueteAnswersParam2(param.patientId, param.answers.map {
                        // Each answer is copied field by field, so one parcel entry stands for one
                        // answer of the patient's questionnaire.
                        QuestionAnswer(it.enqueteItemId, it.selected, it.choiceId, it.content)
                    })
                }
            )
        },
        repository.getPrescriptionsParam()?.let {
            // The seven fields are passed by position, in the same order restore passes them back,
            // so both calls must change together.
            PrescriptionsParam2(it.shopId, it.preferredAcceptOn, it.preferredAcceptTimeCode, it.preferGenericDrug, it.demand, it.tel, it.presentMedicalNotebooks)
        }
    )

    /**
     * Replaces the repository's state rather than merging with it. A null shop or null parameters
     * in the model clear the stored values.
     */
    fun restore(repository: PrescriptionsRepository, model: PrescriptionSendModel) {
        repository.setFavoriteShop(model.shopInfo?.let { toFavoriteShop(it) })
        repository.setPrescriptionsParam(model.prescriptionsParam?.let {
            PrescriptionsParam(it.shopId, it.preferredAcceptOn, it.preferredAcceptTimeCode, it.preferGenericDrug, it.demand, it.tel, it.presentMedicalNotebooks)
        })
        (repository.getPrescriptionItems() as MutableList<PatientImageItem>).apply {
            // The list is cleared first so that restoring twice gives the saved items once, not
            // twice.
            clear()
            // Elements are cast because the model holds them untyped. The saved weight goes into
            // Patient.weight.
            model.prescriptionCaptureList.forEach { add(PatientImageItem((it as PrescriptionCaptureItem).uri, toPatient(it.patient))) }
        }
        (repository.getPatientGroups() as MutableList<EnqueteViewModel>).apply {
            clear()
            // Each saved group becomes a new EnqueteViewModel, whose items are refilled with the
            // saved image Uris in their saved order.
            model.groupByPatientListItem.forEach { item ->
                item as PrescriptionPatientItem
                add(EnqueteViewModel(toPatient(item.patient)).apply {
                    (items as MutableList<Any?>).addAll(item.uriList.map { it as Uri })
                    // A group saved without answers gets a null answerParam.
                    answerParam = item.enqueteAnswersParam?.let { param ->
                        EnqueteAnswersParam(param.patientId, param.answers.map {
                            EnqueteAnswersParam.QuestionList(it.enqueteItemId, it.selected, it.choiceId, it.content)
                        })
                    }
                })
            }
        }
    }

    /**
     * Arguments are positional, with firstNameKana before lastNameKana, so they must follow
     * RestorePatient's constructor order.
     */
    private fun toRestorePatient(patient: Patient, weight: String?) = RestorePatient(
        patient.id, patient.lastName, patient.firstName, patient.firstNameKana, patient.lastNameKana,
        patient.relationshipCode, patient.sexCode, patient.birthOn, patient.tel, patient.age, weight
    )

    /**
     * Named arguments here keep the kana fields from being swapped whatever Patient's parameter
     * order is.
     */
    private fun toPatient(patient: RestorePatient) = Patient(
        id = patient.patientId,
        lastName = patient.lastName,
        firstName = patient.firstName,
        lastNameKana = patient.lastNameKana,
        firstNameKana = patient.firstNameKana,
        age = patient.age,
        weight = patient.weight,
        relationshipCode = patient.relationshipCode,
        sexCode = patient.sexCode,
        birthOn = patient.birthOn,
        tel = patient.tel,
    )

    /**
     * Fields go across by position, and the weekly opening times are rebuilt one entry at a time.
     */
    private fun toFavoriteShop2(shop: FavoriteShop) = FavoriteShop2(
        shop.id, shop.logoUrl, shop.iconUrl, shop.shopName, shop.branchName, shop.todayOpeningTime, shop.tel,
        shop.address, shop.longitude, shop.latitude, shop.enableCheckedIn, shop.enableNumbering, shop.openShopRemark,
        shop.enableChat, shop.chatableHour, shop.homepageUrl, shop.autoShareToReceiptComputer,
        shop.alwaysPresentMedicalNotebook, shop.weeklyOpeningTimes.map { WeeklyOpeningTime(it.dayName, it.openTime, it.color) },
        shop.operationStatus, shop.supportElectronicPrescription, shop.enableMedicalNotebookAutoRegistration
    )

    /**
     * This is the reverse of toFavoriteShop2: it reads FavoriteShop2's is-prefixed flags and
     * passes them back in the same positions.
     */
    private fun toFavoriteShop(shop: FavoriteShop2) = FavoriteShop(
        shop.shopId, shop.logoUrl, shop.iconUrl, shop.shopName, shop.branchName, shop.todayOpeningTime, shop.tel,
        shop.address, shop.longitude, shop.latitude, shop.isEnableCheckedIn, shop.isEnableNumbering, shop.openShopRemark,
        shop.isEnableChat, shop.chatableHour, shop.homepageUrl, shop.isAutoShareToReceiptComputer,
        shop.isAlwaysPresentMedicalNotebook, shop.weeklyOpeningTimes.map { WeeklyOpeningTimes(it.dayName, it.openTime, it.color) },
        shop.operationStatus, shop.isSupportElectronicPrescription, shop.isEnableMedicalNotebookAutoRegistration
    )
}
