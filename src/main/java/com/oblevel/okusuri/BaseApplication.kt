package com.oblevel.okusuri

import android.app.Application
import android.content.Context
import android.os.Build
import app.di.DaggerAppComponent
import app.storage.TokenStore
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import m1.SingletonC
import java.util.Calendar

/**
 * The application and the Hilt root (the part Hilt generates as Hilt_BaseApplication): the
 * application component is built from DaggerAppComponent on first use, and the application
 * injects itself through it before anything else runs. The companion holds the values the rest
 * of the app reads statically.
 */
class BaseApplication : Application(), GeneratedComponentManagerHolder {
    private var injected = false

    private val componentManager = ApplicationComponentManager {
        DaggerAppComponent.builder()
            .contextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        instance = this
        if (!injected) {
            injected = true
            (generatedComponent() as SingletonC).injectBaseApplication(this)
        }
        super.onCreate()
        userAgent = "$packageName/${versionName()} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }

    private fun versionName(): String =
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    companion object {
        /** The same companion under the lower-case name some Java callers use. */
        @JvmField
        val companion = this

        private lateinit var instance: BaseApplication

        /** Sent as the User-Agent of API calls, web views and custom tabs; set in onCreate. */
        @JvmField
        var userAgent: String = ""

        /** Midnight of the day the pharmacy list was last fully reloaded; null before the first. */
        var calendar: Calendar? = null

        /**
         * Shown as a menu title on my page: the device ID the server gave this account at sign-in,
         * the one the contact form also sends.
         */
        val userToken: String?
            get() = TokenStore().getDeviceId()

        fun getInstance(): BaseApplication = instance

        fun getContext(): Context = instance.applicationContext

        fun getUserAgent(): String = userAgent

        /** App version, OS version and device, as sent with a contact form request. */
        fun appInfo(): String =
            "${instance.versionName()} / Android ${Build.VERSION.RELEASE} / ${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
