/*
 * Purposes of travel. Value case is mixed, e.g. OnBusiness, so string comparisons must match it
 * exactly.
 */
package com.dradetro.sales.policy.model;

public enum TravelType {
    ONBUSINESS("OnBusiness"), INDIVIDUAL("individual") , ALL("all");

    private final String value;

    public String value() {
        return value;
    }

    private TravelType(String value) {
        this.value = value;
    }

}
