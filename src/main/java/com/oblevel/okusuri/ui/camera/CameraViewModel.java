package com.oblevel.okusuri.ui.camera;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.livedata.SingleEventLiveData;

import com.oblevel.okusuri.enums.CameraTypeEnum;
import com.oblevel.okusuri.ui.base.BaseViewModel;

/**
 * 相机界面的 ViewModel。
 *
 * 负责：
 * - 管理拍照按钮是否可用。
 * - 管理闪光灯开关状态。
 * - 发出拍照事件。
 */
public final class CameraViewModel extends BaseViewModel {
    // title shown in UI (mirrors saved state KEY_TITLE).
    private final MutableLiveData<String> title;
    // camera type parsed from saved state KEY_CAMERA_TYPE.
    private final CameraTypeEnum cameraType;

    // sample view flag from saved state KEY_SAMPLE_VIEW.
    private final boolean sampleView;

    private final MutableLiveData<Boolean> canCapture;
    private final MutableLiveData<Boolean> lastResult;
    private final MutableLiveData<Boolean> torchEnabled;
    private final SingleEventLiveData resultEvent;
    private final LiveData resultEventLiveData;

    public CameraViewModel(SavedStateHandle savedState) {
        super();
        // Backed by SavedStateHandle. The value survives process recreation, and it is null when
        // KEY_TITLE was never set.
        this.title = savedState.getLiveData("KEY_TITLE");

        CameraTypeEnum cameraTypeValue =
                (CameraTypeEnum) savedState.get("KEY_CAMERA_TYPE");
        // A missing KEY_CAMERA_TYPE falls back to Other.
        this.cameraType = cameraTypeValue == null ? CameraTypeEnum.Other : cameraTypeValue;

        Boolean sampleViewValue =
                (Boolean) savedState.get("KEY_SAMPLE_VIEW");
        this.sampleView = sampleViewValue != null ? sampleViewValue.booleanValue() : false;

        // Capture starts disabled. Something outside this class must set canCapture to true before
        // capture or toggleTorch does anything.
        this.canCapture = new MutableLiveData<>(false);
        this.lastResult = new MutableLiveData<>(false);
        this.torchEnabled = new MutableLiveData<>(false);
        this.resultEvent = new SingleEventLiveData();
        this.resultEventLiveData = this.resultEvent;
    }
    /**
     * 拍照按钮是否可用。
     */
    public final MutableLiveData<Boolean> getCanCapture() {
        return this.canCapture;
    }

    /**
     * 闪光灯状态。
     */
    public final MutableLiveData<Boolean> getTorchEnabled() {
        return this.torchEnabled;
    }

    /**
     * 最後一個结果标记。
     */
    public final MutableLiveData<Boolean> getLastResult() {
        return this.lastResult;
    }

    /**
     * 拍照结果事件流（SingleEventLiveData）。
     */
    public final LiveData<Boolean> getResultEvents() {
        return this.resultEventLiveData;
    }

    /**
     * 目前畫面標題。
     */
    public final MutableLiveData<String> getTitle() {
        return this.title;
    }

    /**
     * 相机类型，来自 KEY_CAMERA_TYPE，缺省为 Other。
     */
    public final CameraTypeEnum getCameraType() {
        return this.cameraType;
    }

    /**
     * 来自 KEY_SAMPLE_VIEW，缺省为 false。
     */
    public final boolean isSampleView() {
        return this.sampleView;
    }

    /**
     * 切换闪光灯状态。
     * - 只有在「可拍照」状态下才允许操作。
     */
    public final void toggleTorch() {
        // Both null and false block the toggle.
        if (!Boolean.TRUE.equals(this.canCapture.getValue())) return;

        // setValue applies at once, so each toggle reads the value left by the one before.
        this.torchEnabled.setValue(!((Boolean) LiveDataExtensionsKt.requireValue(this.torchEnabled)).booleanValue());
    }

    /**
     * 啟動一次拍攝。
     * - 確認 canCapture 是 true。
     * - 将 canCapture 设为 false，
     *   并将目前闪光灯状态放入 resultEvent。
     */
    public final void capture() {
        if (!Boolean.TRUE.equals(this.canCapture.getValue())) {
            return;
        }
        // After one capture, canCapture must be set true again before the next capture is
        // accepted.
        this.canCapture.postValue(false);
        SingleEventLiveData resultEvent =
                this.resultEvent;
        // The event carries the torch state at the moment of capture.
        resultEvent.postValue(LiveDataExtensionsKt.requireValue(this.torchEnabled));
    }

    /**
     * 更新最後一次结果。
     * 为 null 时视为 false。
     */
    public final void setLastResult(@Nullable Boolean result) {
        // A null result is stored as false.
        this.lastResult.postValue(result != null ? result.booleanValue() : false);
    }
}
