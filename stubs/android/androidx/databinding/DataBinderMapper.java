// Stand-in for the androidx.databinding runtime (databinding-runtime AAR), which no registry
// serves. The app's own com.valraren.gmc.DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class a build generates for it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
