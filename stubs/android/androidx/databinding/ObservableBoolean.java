// Stand-in for the androidx.databinding runtime (databinding-runtime AAR), which no registry
// serves.
package androidx.databinding;

/**
 * An observable boolean: set() with a new value notifies the registered bindings.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
