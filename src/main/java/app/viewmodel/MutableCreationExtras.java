/*
 * Editable extras that start as a copy of another extras' map and accept new entries through set.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        getExtras().putAll(creationExtras.getExtras());
    }

    public MutableCreationExtras() {
        this(Empty.EMPTY);
    }

    @Override
    public Object get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // An absent key yields null, and so does a key explicitly set to null.
        return getExtras().get(key);
    }

    public final void set(Key key, Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Setting an existing key replaces its value; the source extras passed to the constructor
        // are not affected.
        getExtras().put(key, obj);
    }
}
