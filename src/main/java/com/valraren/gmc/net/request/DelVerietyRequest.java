/*
 * Request body carrying a list of integer ids in spcifications; the list is stored by reference
 * and stays null until set.
 */
package com.valraren.gmc.net.request;

import java.util.List;

public class DelVerietyRequest {
    private List<Integer> spcifications;

    public List<Integer> getSpcifications() {
        return spcifications;
    }

    public void setSpcifications(List<Integer> spcifications) {
        this.spcifications = spcifications;
    }
}
