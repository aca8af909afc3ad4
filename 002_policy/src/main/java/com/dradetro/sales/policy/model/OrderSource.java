/*
 * Channels an order can come from; the "all" value matches every channel.
 */
package com.dradetro.sales.policy.model;

public enum OrderSource {
    WEB("web"), CC("cc") , ALL("all");

    private final String value;

    public String value() {
        return value;
    }

    private OrderSource(String value) {
        this.value = value;
    }

}
