package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

import java.util.ArrayList;

/**
 * Search for the goods of the given tasks, one page at a time.
 */
public class TaskGoodsRequest implements Entity {

    private int current;
    private String name;
    private ArrayList<Integer> taskIds;
    private ArrayList<Integer> etaskIds;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaskIds(ArrayList<Integer> taskIds) {
        this.taskIds = taskIds;
    }

    public void setEtaskIds(ArrayList<Integer> etaskIds) {
        this.etaskIds = etaskIds;
    }
}
