package androidx.databinding;

/** The binding component the data-binding compiler generates; this app's layouts use no binding adapters that need one. */
public interface DataBindingComponent {
}
