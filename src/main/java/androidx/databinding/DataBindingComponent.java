package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler would generate: no layout of
 * the app uses binding adapters that need instance methods, so it declares none.
 */
public interface DataBindingComponent {
}
