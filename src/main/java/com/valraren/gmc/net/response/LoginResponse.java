/*
 * Response whose only field is the public token string, null until set.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

public class LoginResponse implements Entity{

    public String token;

}
