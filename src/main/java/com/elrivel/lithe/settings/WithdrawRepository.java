package com.elrivel.lithe.settings;

import java.util.HashMap;
import java.util.Map;

/** Withdrawals on the server: the tasks the user may withdraw, and submitting one. */
public final class WithdrawRepository {
    public static final String PATH_TASKS = "/withdraw/tasks";
    public static final String PATH_SUBMIT = "/withdraw/submit";
    private static final WithdrawRepository INSTANCE = new WithdrawRepository();

    private WithdrawRepository() {
    }

    public static WithdrawRepository getInstance() {
        return INSTANCE;
    }

    public void queryTasks(RequestCallback<TaskListResult> callback) {
        RequestDispatcher.call(PATH_TASKS, null, TaskListResult.class, callback);
    }

    /** Withdraws the task's amount; {@code channel} 0 is WeChat, 1 Alipay. The callback gets whether it was accepted. */
    public void withdraw(String taskId, int channel, RequestCallback<Boolean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("channel", channel);
        RequestDispatcher.call(PATH_SUBMIT, params, Boolean.class, callback);
    }
}
