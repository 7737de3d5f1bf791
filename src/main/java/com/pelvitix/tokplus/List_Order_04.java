package com.pelvitix.tokplus;

/**
 * One row of a query, its columns as text in the order the caller passes them.
 */
public class List_Order_04 {
    private final String name1, name2, name3, name4;

    /**
     * Stores the columns by position, so the caller's argument order decides each getter's value.
     * Nulls are kept.
     */
    public List_Order_04(String name1, String name2, String name3, String name4) {
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }
}
