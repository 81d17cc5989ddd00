// Stand-in for the androidx.databinding adapters (databinding-adapters AAR), which no registry
// serves.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

public class CompoundButtonBindingAdapter {

    /**
     * Checks or unchecks the button only if its state differs, so listeners fire only on a change.
     */
    @BindingAdapter("android:checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
