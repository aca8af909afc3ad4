/*
 * Kinds of price an expression can calculate, each with a camel-case string name.
 */
package com.dradetro.sales.policy.model;

public enum PriceType {

    SERVICEFEE("serviceFee"), TMCPRICE("tmcPrice"), TMCADJUSTPRICE("tmcAdjustPrice"), ORIGINALPRICE("originalPrice");

    private final String value;

    public String value() {
        return value;
    }

    private PriceType(String value) {
        this.value = value;
    }
}
