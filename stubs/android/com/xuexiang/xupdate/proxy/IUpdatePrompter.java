/*
 * Stand-in for com.xuexiang.xupdate.proxy.IUpdatePrompter (library com.github.xuexiangjys:XUpdate,
 * not served).
 */
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdatePrompter {

    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity);
}
