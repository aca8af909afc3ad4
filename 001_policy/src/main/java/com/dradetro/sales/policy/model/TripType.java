/*
 * Enumerates the two trip types that flight cashback rules and preconditions carry, each with a
 * lowercase code.
 */
package com.dradetro.sales.policy.model;

/**
 * @Description 行程类型枚举
 */
public enum TripType {

    OW("ow"), 
    RT("rt");

    private final String value;

    public String value() {
        return value;
    }

    TripType(String value) {
        this.value = value;
    }
}
