package com.pelvivel.superpower.http.bean;

/** The server's answer to the exceed check: 1 marks a user over the quota / in a restricted area. */
public class Exceed {
    public int area;
    public int exceed;
}
