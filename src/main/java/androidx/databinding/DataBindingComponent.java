package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates into every app; the app's layouts
 * use no binding adapters with instance methods, so it declares none.
 */
public interface DataBindingComponent {
}
