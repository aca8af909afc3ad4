/*
 * Names of the precondition values a condition's left side can refer to. The first two match the
 * property names of CalculatePrecondition's Value getters.
 */
package com.dradetro.sales.policy.model;

public enum PreconditionOption {
    
    TRAVEL_TYPE("travelTypeValue"), 
    ORDER_SOURCE("orderSourceValue"), 
    FLIGHT_PRODUCT_TYPE("flightProductTypeValue"), 
    TRIP_TYPE("tripTypeValue");

    private final String value;

    public String value() {
        return value;
    }

    private PreconditionOption(String value) {
        this.value = value;
    }
}
