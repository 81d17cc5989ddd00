/*
 * Exposes the activity_main views, a radio group with four tab buttons and a paging view, together
 * with two bound variables: the current page index and a listener for checked changes in the
 * group. inflate and bind obtain the instance through DataBindingUtil for that layout and cast it
 * to this type. The setters are abstract; ActivityMainBindingImpl implements them and turns
 * currentPage into the checked tab and the pager position.
 */
package com.valraren.gmc.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;

    @androidx.annotation.NonNull
    public final com.valraren.gmc.widget.CustomScrollViewPager viewPager;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton tab1Button;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton tab0Button;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton tab3Button;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton tab2Button;

    /**
     * A plain int, so a page that was never set reads 0, and the first binding pass selects the
     * first tab.
     */
    @androidx.databinding.Bindable
    protected int currentPage;

    /**
     * Null until set; the binding then passes null on to the radio group as well, leaving it with
     * no listener.
     */
    @androidx.databinding.Bindable
    protected android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener;

    /**
     * Tab buttons arrive in the order 1, 0, 3, 2, so match arguments by name and not by their
     * place in the layout.
     */
    protected ActivityMainBinding(androidx.databinding.DataBindingComponent component, android.view.View root, int localFieldCount
        , android.widget.RadioGroup radioGroup
        , com.valraren.gmc.widget.CustomScrollViewPager viewPager
        , android.widget.RadioButton tab1Button
        , android.widget.RadioButton tab0Button
        , android.widget.RadioButton tab3Button
        , android.widget.RadioButton tab2Button
        ) {
        super(component, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
        this.tab1Button = tab1Button;
        this.tab0Button = tab0Button;
        this.tab3Button = tab3Button;
        this.tab2Button = tab2Button;
    }

    /**
     * Abstract; ActivityMainBindingImpl accepts any int, and only 0 to 3 check a tab.
     */
    public abstract void setCurrentPage(int currentPage);
    public int getCurrentPage() {
        return currentPage;
    }
    public abstract void setOnCheckedChangeListener(@androidx.annotation.Nullable android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener);
    @androidx.annotation.Nullable
    public android.widget.RadioGroup.OnCheckedChangeListener getOnCheckedChangeListener() {
        return checkedChangeListener;
    }

    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityMainBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_main, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and attachToRoot false, the caller has to add the returned root to a
     * container itself.
     */
    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityMainBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the inherited bind for activity_main, so the view must come from that
     * layout.
     */
    public static ActivityMainBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityMainBinding)bind(component, view, com.valraren.gmc.R.layout.activity_main);
    }

}
