package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * A server the login screen can switch to: its name, API address and H5 page address.
 */
public class ChangeServer implements Entity {

    private String name;
    private String serverUrl;
    private String h5Url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
