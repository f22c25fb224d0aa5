/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime, not served here):
 * the holder of binding adapters that generated bindings are given; this app's bindings need none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
