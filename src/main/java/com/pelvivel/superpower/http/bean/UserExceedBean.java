package com.pelvivel.superpower.http.bean;

/** Response of the exceed check (see {@code ApiService.queryUserExceed}). */
public class UserExceedBean {
    public int code;
    public String message;
    public Exceed data;
}
