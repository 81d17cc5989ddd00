package com.valraren.gmc.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 登录界面状态
 */
public class LoginStateVariable {

    /**
     * True shows the hint under the password or code field.
     */
    public final ObservableBoolean showHintPw = new ObservableBoolean();

    /**
     * True shows the hint under the phone field.
     */
    public final ObservableBoolean showHintPhone = new ObservableBoolean();

    /**
     * True for password login, false for login by SMS code.
     */
    public final ObservableBoolean isPw = new ObservableBoolean();

    /**
     * True while the password is shown in plain text.
     */
    public final ObservableBoolean isHideReturn = new ObservableBoolean();

    /**
     * Text of the send-code button: its word, the countdown, then the resend text.
     */
    public final ObservableField<String> otpMsg = new ObservableField<>("获取验证码");
}
