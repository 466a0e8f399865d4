package androidx.databinding;

/**
 * The app's binding-adapter component (the data binding compiler makes this interface; the app's
 * layouts use no instance adapters, so it declares none). ViewDataBinding's signatures need it.
 */
public interface DataBindingComponent {
}
