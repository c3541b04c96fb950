/*
 * A ViewModelProvider.Factory that builds a view model by finding the initializers registered for
 * the requested class and invoking them with the creation extras.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerFactory implements ViewModelProvider.Factory {
    private final ViewModelInitializer[] initializers;

    public InitializerFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // Delegates to the interface default; only the two-argument create uses the initializers.
        return ViewModelProvider.Factory.super.create(modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");

        ViewModel vm = null;
        // The last initializer registered for the class decides the result.
        for (ViewModelInitializer initalizer : initializers) {
            // Classes are compared with equals, so a subclass of a registered class does not
            // match.
            if (Intrinsics.areEqual(initalizer.getClazz(), modelClass)) {
                Object obj = initalizer.getInitializer().invoke(extras);
                // A matching initializer that returns something other than a ViewModel resets vm
                // to null, so if it is the last match, create throws below.
                if (obj instanceof ViewModel) vm = (ViewModel) obj;
                else vm = null;
            }
        }
        if (vm == null) throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());

        return vm;
    }
}
