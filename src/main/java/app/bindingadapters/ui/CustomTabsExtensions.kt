@file:JvmName("CustomTabsExtensionsKtx")
package app.bindingadapters.ui

import androidx.browser.customtabs.CustomTabsIntent

// Kotlin callers reach CustomTabsExtensionsKt through this; the work stays in that class.

fun CustomTabsIntent.addUserAgentHeader() = CustomTabsExtensionsKt.addUserAgentHeader(this)
