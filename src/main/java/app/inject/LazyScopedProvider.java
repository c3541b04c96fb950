/*
 * Caches the first object returned by a wrapped Provider and hands that same object to every later
 * get call, dropping the delegate once it has been used. get reads a volatile instance field that
 * starts at a private sentinel, and checkReentrant compares what a nested call stored with the
 * outer result.
 */
package app.inject;

import javax.inject.Provider;

public final class LazyScopedProvider implements Provider {
    /**
     * Sentinel that no delegate result can equal, so a delegate that returns null still has its
     * null cached and is not called again.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance = UNINITIALIZED;

    private volatile Provider provider;

    private LazyScopedProvider(Provider provider) {
        this.provider = provider;
    }

    public static Provider of(Provider delegate) {
        NullChecks.checkNotNull(delegate);
        // An existing LazyScopedProvider is returned unchanged, so a second cache is never stacked
        // on top of one.
        return delegate instanceof LazyScopedProvider ? delegate : new LazyScopedProvider(delegate);
    }

    public static Object checkReentrant(Object expected, Object provided) {
        // Passes when nothing was stored yet or a nested call stored the same object; if a nested
        // call stored A and the outer call got B, it throws.
        if (expected == UNINITIALIZED || expected == provided) {
            return provided;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + expected + " & " + provided + ". This is likely due to a circular dependency.");
    }

    // Double-checked locking: the delegate is called at most once and then released.
    @Override // javax.inject.Provider
    public Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    Object created = this.provider.get();
                    // Re-reads instance because the delegate may have re-entered get on this
                    // thread (the lock is reentrant) and stored a value already.
                    this.instance = checkReentrant(this.instance, created);
                    // Cleared only after instance is set, so a thread that finds instance still at
                    // the sentinel takes the lock and sees the stored value before it could reach
                    // the null provider.
                    this.provider = null;
                    result = created;
                }
            }
        }
        return result;
    }
}
