package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

/**
 * A terminal already chosen for a task.
 */
public class SelectedTerListResponse implements Entity {

    private int taskTerminalId;

    public int getTaskTerminalId() {
        return taskTerminalId;
    }
}
