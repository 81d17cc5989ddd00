package com.valraren.gmc;

/**
 * Data-binding variable ids. Only _all is named in the code; the bindings use numeric ids for
 * their variables, and an observable's whole-value change is reported as _all.
 */
public class BR {
    public static final int _all = 0;
}
