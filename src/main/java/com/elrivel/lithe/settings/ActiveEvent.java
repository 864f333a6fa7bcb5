package com.elrivel.lithe.settings;

/** The ad campaign an install came from (its activation event), sent along with ad requests. */
public class ActiveEvent {
    public String source;
    public String campaign;
    public String adGroup;
    public String creative;
}
