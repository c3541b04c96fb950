/*
 * Kotlin wrappers over LiveDataExtensionsKt's static requireValue and observeNonNull. Each also
 * has a plain-function form under its own JvmName, because it would otherwise compile to the same
 * static signature as the extension.
 */
@file:JvmName("LiveDataExtensionsKtx")
package app.bindingadapters.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

// Kotlin callers reach LiveDataExtensionsKt through these; the work stays in that class.

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.requireValue(): T & Any = LiveDataExtensionsKt.requireValue(this) as (T & Any)

@JvmName("requireValueOf")
fun <T> requireValue(liveData: LiveData<T>): T = liveData.requireValue()

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    // The delegate's callback value is untyped, so it is cast back to T before reaching the
    // observer.
    LiveDataExtensionsKt.observeNonNull(this, owner) { value -> observer(value as T) }
}

@JvmName("observeNonNullOf")
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
    liveData.observeNonNull(owner, observer)
}
