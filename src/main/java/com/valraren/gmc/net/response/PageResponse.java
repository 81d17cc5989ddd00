package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * One page of records: current is the page number, total the number of records on all pages.
 */
public class PageResponse<T> implements Entity {

    public List<T> records;

    public int current;

    public int total;

}
