/*
 * Wraps a patient who can receive a request, with an observable checked flag that starts true.
 * toggle flips the flag and then calls the listener with no arguments. The listener must therefore
 * read the checked state from the items itself.
 */
package app.viewmodel2;

import androidx.databinding.ObservableBoolean;

import com.oblevel.okusuri.rest.dto.response.RequestablePatient;

import kotlin.jvm.internal.Intrinsics;

/**
 * 依頼可能な患者の1件を表す
 *
 * [patient] 患者ディテール
 * [checkedFlag] チェックされたかどうか
 */
public final class RequestablePatientItem {

    private final PatientToggleListener listener;

    private final RequestablePatient patient;

    /**
     * Every patient starts checked.
     */
    private final ObservableBoolean checkedFlag = new ObservableBoolean(true);

    public interface PatientToggleListener {
        /**
         * 患者がチェック/未チェックになったときの依頼する患者を変更するときの処理
         */
        void onPatientToggled();
    }

    public RequestablePatientItem(PatientToggleListener delegate, RequestablePatient patient) {
        super();

        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(patient, "patient");
        this.listener = delegate;
        this.patient = patient;
    }

    public final ObservableBoolean getCheckedFlag() {
        return this.checkedFlag;
    }

    public final RequestablePatient getPatient() {
        return this.patient;
    }

    /**
     * チェック状態を反転し、リスナーに通知する
     */
    public final void toggle() {
        // The flip happens before the notification, so the listener sees the new state; true
        // becomes false, then onPatientToggled runs.
        this.checkedFlag.set(!(boolean) this.checkedFlag.get());
        this.listener.onPatientToggled();
    }
}
