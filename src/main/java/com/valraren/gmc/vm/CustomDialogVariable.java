/*
 * Holds the bindable content of a custom dialog: its texts, its click handlers and whether it
 * shows one button or two; a change to any field updates the views bound to it.
 */
package com.valraren.gmc.vm;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 自定义对话框内容
 */
public class CustomDialogVariable {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> cancelText = new ObservableField<>();
    public final ObservableField<String> confirmText = new ObservableField<>();

    /**
     * True shows the confirm button alone.
     */
    public final ObservableBoolean isOneButton = new ObservableBoolean();

    /**
     * Listeners are observable, so the handlers can be set or swapped after the dialog is bound.
     */
    public final ObservableField<View.OnClickListener> confirmClick = new ObservableField<>();
    public final ObservableField<View.OnClickListener> cancelClick = new ObservableField<>();
}
