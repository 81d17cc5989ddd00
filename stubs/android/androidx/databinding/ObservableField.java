// Stand-in for the androidx.databinding runtime (databinding-runtime AAR), which no registry
// serves.
package androidx.databinding;

/**
 * An observable object field: set() with a different reference notifies the registered bindings.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
