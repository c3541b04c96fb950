// Stand-in for androidx.databinding.library.baseAdapters.BR, the property ids of the data binding adapters
// library (not served by the registry). The bindings use only _all (0 = every property changed).
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
