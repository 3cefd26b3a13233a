package com.gardelia.print.student.bean;

/**
 * 激活选择项 (year, grade, class or student) shown in ActiveSelectDialog's wheel.
 */
public class ActiveBean {
    /**
     * All four fields are final, so an item does not change after construction.
     */
    private final String code;
    private final String name;
    private final boolean activated;
    private final boolean flag;

    public ActiveBean(String code, String name) {
        // The short form marks the item neither activated nor flagged.
        this(code, name, false, false);
    }

    public ActiveBean(String code, String name, boolean activated, boolean flag) {
        this.code = code;
        this.name = name;
        this.activated = activated;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The wheel shows each item's text.
     */
    @Override
    public String toString() {
        return name;
    }
}
