package com.pelvitix.tokplus;

/**
 * One row of a query, its columns as text in the order the caller passes them.
 */
public class List_Order_06 {
    /**
     * The fields are final, so a row never changes after it is built.
     */
    private final String name1, name2, name3, name4, name5, name6;

    /**
     * Stores each argument in the field with the same number. The caller's argument order decides
     * each getter's column.
     */
    public List_Order_06(String name1, String name2, String name3, String name4, String name5, String name6) {
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.name6 = name6;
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

    public String getName4() {
        return name4;
    }

    public String getName5() {
        return name5;
    }

    public String getName6() {
        return name6;
    }
}
