package com.elrivel.lithe.settings;

import java.util.List;

/** Withdrawal tasks offered to the user; type 2 is a task the user can withdraw now. */
public class TaskListResult {
    public List<Task> tasks;

    public static class Task {
        public String taskId;
        public int type;
        /** In cents. */
        public int amount;
    }
}
