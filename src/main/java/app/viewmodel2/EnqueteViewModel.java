/*
 * Backs the questionnaire screen for one patient. From the patient it works out whether they count
 * as a minor and seeds an editable weight. It holds an answer payload set from outside. Weight is
 * sent through a WeightListener: after setListener, submit hands the current weight and a callback
 * to the listener for minors only. The weight returned through that callback replaces the field,
 * and adults never reach the listener.
 */
package app.viewmodel2;

import androidx.databinding.ObservableField;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.rest.dto.request.EnqueteAnswersParam;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 問診票画面のViewModel。
 *
 * @param patient       対象患者 ({@link com.oblevel.okusuri.rest.dto.base.Patient})
 * @property minor      小児か ([com.oblevel.okusuri.rest.dto.base.Patient.getAge] が 15 未満か)
 * @property weight     体重 ([com.oblevel.okusuri.rest.dto.base.Patient.getWeight])
 * @property answerParam 問診票回答データ
 */
public final class EnqueteViewModel {

    private final Patient patient;

    private final List items = new ArrayList();

    private EnqueteAnswersParam answerParam;

    private final boolean minor;

    private ObservableField weight;

    private WeightListener listener;

    public EnqueteViewModel(Patient patient) {
        super();
        Intrinsics.checkNotNullParameter(patient, "patient");
        this.patient = patient;
        // The cut-off is strictly under 15: age 14 is a minor, 15 is not.
        minor = patient.getAge() < 15;
        String patientWeight = patient.getWeight();
        // A missing weight shows as an empty string, so the field starts non-null.
        weight =
                new ObservableField(patientWeight == null ? "" : patientWeight);
    }

    public final EnqueteAnswersParam getAnswerParam() {
        return answerParam;
    }

    public final Patient getPatient() {
        return patient;
    }

    public final boolean isMinor() {
        return minor;
    }

    public final List getItems() {
        return items;
    }

    public final ObservableField getWeight() {
        return weight;
    }

    /**
     * 小児の場合、入力された体重をリスナーへ通知する
     */
    public final void submit() {
        WeightListener listener;
        // Does nothing for adults or when no listener has been set.
        if (minor && (listener = this.listener) != null) {
            // The listener receives the patient id, the weight text as currently held, and a
            // callback.
            int id = patient.getId();
            Object currentWeight = weight.get();
            // Fails at once if the weight field has been set to null since construction.
            Intrinsics.checkNotNull(currentWeight);
            listener.onWeightSubmit(
                    id,
                    (String) currentWeight,
                    // コールバックで返された体重を weight に反映する
                    result -> updateWeight(EnqueteViewModel.this, (String) result));
        }
    }

    public final void setListener(WeightListener listener) {
        // Passing null makes submit do nothing.
        this.listener = listener;
    }

    public final void setAnswerParam(EnqueteAnswersParam answerParam) {
        this.answerParam = answerParam;
    }

    /**
     * 体重の送信を通知するリスナー。
     */
    public interface WeightListener {
        /**
         * 体重の送信時に呼び出される
         *
         * @param id 患者ID
         * @param weight 体重
         * @param callback 処理後に呼び出されるコールバック
         *
         */
        void onWeightSubmit(int id, String weight, ResultCallback callback);
    }

    /**
     * コールバックで受け取った体重が null でなければ weight にセットする
     */
    private static final void updateWeight(
            EnqueteViewModel _this, String weight /* == result */
    ) {
        Intrinsics.checkNotNullParameter(_this, "this$0");
        if (weight != null) {
            // Setting the field updates any view bound to the weight.
            _this.weight.set(weight);
        }
    }
}
