/*
 * Comparison operators as they appear inside expression strings.
 */
package com.dradetro.sales.policy.model;

public enum OperatorOption {

    EQUAL("=="), GREATER_THAN(">");

    private final String value;

    public String value() {
        return value;
    }

    private OperatorOption(String value) {
        this.value = value;
    }
}
