/*
 * Pairs a fixed bottom-menu type with an observable selected flag that starts false. Callers mark
 * the active tab by setting the flag through getSelectedFlag, since the class has no setter of its
 * own.
 */
package app.viewmodel2;

import androidx.databinding.ObservableBoolean;

import com.oblevel.okusuri.enums.BottomMenuTypeEnum;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下部メニューの1項目を表す ViewModel。
 *
 * @param bottomMenuTypeEnum 下部メニューのタイプ
 */
public final class BottomMenuItem {

    private final BottomMenuTypeEnum type;

    private ObservableBoolean selectedFlag;

    public BottomMenuItem(BottomMenuTypeEnum bottomMenuTypeEnum) {
        super();
        Intrinsics.checkNotNullParameter(bottomMenuTypeEnum, "bottomMenuTypeEnum");
        this.type = bottomMenuTypeEnum;
        // Every new item starts unselected.
        this.selectedFlag = new ObservableBoolean();
    }

    public final BottomMenuTypeEnum getType() {
        return this.type;
    }

    public final ObservableBoolean getSelectedFlag() {
        return this.selectedFlag;
    }

}
