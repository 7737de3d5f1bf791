/*
 * Holds twelve strings that the constructor fixes at creation. Getters exist for fields 1 through
 * 5 and 10 through 12.
 */
package com.pelvitix.tokplus;

/**
 * One row of a query, its columns as text in the order the caller passes them.
 */
public class List_Order_012 {
    /**
     * Final, so a row never changes after it is built. Each field holds whatever the caller
     * passed, null included.
     */
    private final String name1, name2, name3, name4, name5, name6, name7, name8, name9, name10, name11, name12;

    /**
     * Argument k is stored as field namek. Callers must pass the columns in the order they read
     * them, since every argument has the same type and a swap compiles without error.
     */
    public List_Order_012(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9, String name10, String name11, String name12) {
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.name6 = name6;
        this.name7 = name7;
        this.name8 = name8;
        this.name9 = name9;
        this.name10 = name10;
        this.name11 = name11;
        this.name12 = name12;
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

    public String getName10() {
        return name10;
    }

    public String getName11() {
        return name11;
    }

    public String getName12() {
        return name12;
    }
}
