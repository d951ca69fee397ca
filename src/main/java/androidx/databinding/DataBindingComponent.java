package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app; this app has no
 * binding adapters that need an instance, so it declares no members.
 */
public interface DataBindingComponent {
}
