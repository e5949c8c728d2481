package com.alvorix.utils;

/**
 * A record of how a request was built: the names and values of its headers and params, held as
 * the caller fills them in.
 */
public class HttpConfig {
    public String[] headers;
    public String[] params;
    public String[] cookies;
    public String[] files;
}
