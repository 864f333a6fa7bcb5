package androidx.databinding;

/**
 * Stand-in for the data binding runtime's component interface (androidx.databinding:databinding-runtime,
 * not on Maven Central); the mappers only pass it on.
 */
public interface DataBindingComponent {
}
