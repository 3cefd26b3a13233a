package androidx.databinding;

/**
 * The binding component the generated bindings name; the app declares no instance binding
 * adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
