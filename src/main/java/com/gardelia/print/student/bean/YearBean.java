/*
 * Holds a code and name behind getters only; toString returns just the name, so text-based list
 * widgets show it.
 */
package com.gardelia.print.student.bean;

/**
 * 学年, from cloudprint/school/schoolYearList.
 */
public class YearBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
