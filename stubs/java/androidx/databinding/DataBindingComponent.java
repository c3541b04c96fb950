// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime; not served by the registry).
// The generated bindings only pass it around (no instance binding adapters are used), so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
