/*
 * Response holding a single public status string, null until filled.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

public class CheckNetWordResponse implements Entity {
    //心跳检测模型
    public String status;
}
