/*
 * Five distinct int task codes numbered 1 through 5, held as public constants.
 */
package com.gardelia.print.student.commonConfig;

public class TaskConfig {
    public static final int TASK_COLLECT = 5;
    public static final int TASK_OPTIMIZE = 3;
    public static final int TASK_RECOMMEND = 2;
    public static final int TASK_SUBJECT = 4;
    public static final int TASK_TASK = 1;
}
