@file:JvmName("ViewExtensionsKtx")
package app.bindingadapters.ui

import android.view.View
import androidx.databinding.ObservableBoolean

// Kotlin callers reach ObservableBindings and ViewUtils through these; the work stays in those
// classes.

fun ObservableBoolean.addRunnableCallback(runnable: Runnable) = ObservableBindings.addRunnableCallback(this, runnable)

fun androidx.databinding.ObservableField<*>.addRunnableCallback(runnable: Runnable) = ObservableBindings.addRunnableCallbackOn(this, runnable)

fun View.setAccessibilityDescription(description: String?) = ViewUtils.setAccessibilityDescription(this, description)
