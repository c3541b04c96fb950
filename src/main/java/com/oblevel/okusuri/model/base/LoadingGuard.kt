/*
 * Tracks one busy flag so that a suspending block cannot start while another is running. A
 * LoadingEvent is posted on the default EventBus whenever the flag actually changes.
 */
package com.oblevel.okusuri.model.base

import org.greenrobot.eventbus.EventBus
import event.LoadingEvent

/**
 * 多重実行を防ぐためのクラス
 */
abstract class LoadingGuard() {
    private var loading: Boolean = false

    fun isLoading(): Boolean {
        return loading
    }

    // ブロック実行中のみloadingフラグを立てる
    suspend fun <T> runWhileLoading(block: suspend () -> T): T {
        // すでにloading中なら例外を投げる
        if (loading) throw ApiException.OnLoadingException()
        // 開始時のみtrueにする場合
        setLoading(true)
        try {
            return block()
        } finally {
            // 終了時はloadingをfalseにする
            setLoading(false)
        }
    }

    fun setLoading(value: Boolean) {
        // Returning early on an unchanged value means repeated calls post no duplicate events.
        if(loading == value) return
        loading = value
        EventBus.getDefault().post(LoadingEvent(loading))
    }
}
