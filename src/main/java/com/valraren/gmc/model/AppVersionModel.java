package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * A published app version: forceUpgradeFlag 1 means the upgrade cannot be skipped; packageSize is in KB
 * (UpdatePrompter multiplies it by 1024).
 */
public class AppVersionModel implements Entity {

    public String version;
    public String description;
    public String packageUrl;
    public int forceUpgradeFlag;
    public long packageSize;
}
