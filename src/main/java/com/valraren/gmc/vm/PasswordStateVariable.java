package com.valraren.gmc.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 修改/找回密码界面状态
 */
public class PasswordStateVariable {

    /**
     * True while the old password is shown in plain text.
     */
    public final ObservableBoolean isHideReturn = new ObservableBoolean();

    /**
     * True while the new password is shown in plain text.
     */
    public final ObservableBoolean isNewHideReturn = new ObservableBoolean();

    /**
     * True while the repeated password is shown in plain text.
     */
    public final ObservableBoolean isReHideReturn = new ObservableBoolean();

    /**
     * The error shown under the form; null or empty shows none.
     */
    public final ObservableField<String> errorMsg = new ObservableField<>();

    /**
     * Text of the send-code button: its word, the countdown, then the resend text.
     */
    public final ObservableField<String> otpMsg = new ObservableField<>("获取验证码");
}
