/*
 * Holds the check-room layout's title bar and zoomable image view plus one bindable click handler,
 * and builds instances for activity_check_room by inflating the layout or by binding an existing
 * view through DataBindingUtil. Overloads without a component use the default one, and a subclass
 * implements the setter.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.widget.ZoomImageView;

/**
 * The clickHandler variable is written only by the subclass setter and read back through
 * getClickHandler.
 */
public abstract class CheckRoomBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener clickHandler;
    // holder fields that point to subviews
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final ZoomImageView zoomImage;

    /**
     * Both views are assigned once; _localFieldCount tells the base class how many observables the
     * subclass may register.
     */
    protected CheckRoomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CommonTitleBar titleBar, ZoomImageView zoomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.zoomImage = zoomImage;
    }

    @Nullable
    public View.OnClickListener getClickHandler() {
        // Returns the handler last set, or null if none was set.
        return clickHandler;
    }

    /**
     * Implementations are expected to store the handler and request a rebind so the views pick it
     * up.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static CheckRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static CheckRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_check_room, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static CheckRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static CheckRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root has no layout parameters until a caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_check_room, null, false, bindingComponent);
    }


    public static CheckRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static CheckRoomBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of a tree inflated from activity_check_room.
        return (CheckRoomBinding)bind(bindingComponent, view, R.layout.activity_check_room);
    }





}
