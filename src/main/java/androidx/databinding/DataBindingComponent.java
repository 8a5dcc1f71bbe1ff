package androidx.databinding;

/**
 * The app's binding component, in the form the data-binding compiler generates it: the app's
 * binding adapters are all static (utils/AdapterBindingUtil), so it names no instance.
 */
public interface DataBindingComponent {
}
