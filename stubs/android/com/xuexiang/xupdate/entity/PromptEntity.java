/*
 * Stand-in for com.xuexiang.xupdate.entity.PromptEntity (library com.github.xuexiangjys:XUpdate,
 * not served): the prompt's look; the app only passes it along.
 */
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
