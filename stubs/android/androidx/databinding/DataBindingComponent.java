// Stand-in for the androidx.databinding runtime (databinding-runtime AAR), which no registry
// serves. A build normally generates this interface; nothing calls a method on it here.
package androidx.databinding;

/**
 * The component that binding adapters come from. The app has no instance adapters, so it is empty.
 */
public interface DataBindingComponent {
}
