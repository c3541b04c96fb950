/*
 * Collects view model initializers in registration order and turns them into a factory; each call
 * to build takes a snapshot of the list at that moment.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class InitializerBuilder {
    private final List initializers = new ArrayList();

    public final void addInitializer(KClass clazz, Function1 initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        // The Kotlin class is converted to its Java class, because InitializerFactory compares
        // against the Java class in create.
        initializers.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(clazz), initializer));
    }

    public final ViewModelProvider.Factory build() {
        ViewModelInitializer[] array;
        // toArray and Arrays.copyOf both produce new arrays, so initializers added after build do
        // not reach the returned factory.
        return new InitializerFactory((ViewModelInitializer[]) Arrays.copyOf(
                array = (ViewModelInitializer[]) ((Collection) initializers).toArray(new ViewModelInitializer[0]),
                array.length));
    }
}
