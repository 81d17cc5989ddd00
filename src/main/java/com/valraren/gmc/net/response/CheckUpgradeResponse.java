/*
 * Upgrade check response; hasNew starts false and versionInfo holds an AppVersionModel, null until
 * filled.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;
import com.valraren.gmc.model.AppVersionModel;

public class CheckUpgradeResponse implements Entity {

    public boolean hasNew = false;

    public AppVersionModel versionInfo;

}
