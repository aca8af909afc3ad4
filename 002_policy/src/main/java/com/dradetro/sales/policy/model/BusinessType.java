/*
 * Business lines a price expression can belong to, each with a lowercase string form.
 */
package com.dradetro.sales.policy.model;

public enum BusinessType {
    HOTEL("hotel"), FLIGHT("flight");

    private final String value;

    public String value() {
        return value;
    }

    private BusinessType(String value) {
        this.value = value;
    }

}
