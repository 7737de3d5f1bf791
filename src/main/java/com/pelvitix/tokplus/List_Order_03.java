package com.pelvitix.tokplus;

/**
 * One row of a query, its columns as text in the order the caller passes them.
 */
public class List_Order_03 {
    private final String name1, name2, name3;

    /**
     * Stores the columns by position; null values are kept as given.
     */
    public List_Order_03(String name1, String name2, String name3) {
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
    }

    public String getName1() {
        return name1;
    }
}
