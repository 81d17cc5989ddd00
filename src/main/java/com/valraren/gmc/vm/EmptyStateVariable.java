package com.valraren.gmc.vm;

import androidx.databinding.ObservableBoolean;

/**
 * 列表空状态
 */
public class EmptyStateVariable {

    /**
     * True when the list has no data, which shows the empty view in its place.
     */
    public final ObservableBoolean emptyData = new ObservableBoolean();
}
