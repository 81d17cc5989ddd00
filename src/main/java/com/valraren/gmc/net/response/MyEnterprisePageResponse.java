/*
 * One page of MyEnterprise records with int size, current and total, read as public fields.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;
import com.valraren.gmc.model.MyEnterprise;

import java.util.List;

public class MyEnterprisePageResponse implements Entity{

    public List<MyEnterprise> records;

    public int size;

    public int current;

    public int total;


}
