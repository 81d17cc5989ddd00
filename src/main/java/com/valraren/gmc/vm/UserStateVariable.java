package com.valraren.gmc.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 用户信息界面状态
 */
public class UserStateVariable {

    public final ObservableField<String> phone = new ObservableField<>();

    /**
     * Province and city as picked by AreaUtils.showAreaPicker: numeric ids as strings, and names.
     */
    public final ObservableField<String> provinceId = new ObservableField<>();
    public final ObservableField<String> provinceName = new ObservableField<>("");
    public final ObservableField<String> cityId = new ObservableField<>();
    public final ObservableField<String> cityName = new ObservableField<>("");
    public final ObservableField<String> regionName = new ObservableField<>();

    /**
     * True while the password is shown in plain text.
     */
    public final ObservableBoolean isHideReturn = new ObservableBoolean();

    /**
     * True when the password row is shown, that is when the user still has to set one.
     */
    public final ObservableBoolean isSetPassword = new ObservableBoolean();

    /**
     * True shows the hint under the password field.
     */
    public final ObservableBoolean showHintPw = new ObservableBoolean();
}
