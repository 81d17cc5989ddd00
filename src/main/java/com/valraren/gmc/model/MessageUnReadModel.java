package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * Unread message counts per message kind.
 */
public class MessageUnReadModel implements Entity {

    public int sysUnreadCount;
    public int serviceUnreadCount;
    public int taskUnreadCount;
}
