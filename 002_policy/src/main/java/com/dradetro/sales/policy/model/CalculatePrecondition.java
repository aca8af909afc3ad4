/*
 * Shared base for price and service fee preconditions holding price, corporation serial number,
 * order source and travel type. The two Value getters expose the enum strings under the property
 * names orderSourceValue and travelTypeValue, which match entries in PreconditionOption.
 */
package com.dradetro.sales.policy.model;

import java.io.Serializable;

public abstract class CalculatePrecondition implements Serializable {

    private double originalProductPrice;

    private String corporationSn;

    private OrderSource orderSource;

    private TravelType travelType;

    public double getOriginalProductPrice() {
        return originalProductPrice;
    }

    public void setOriginalProductPrice(double originalProductPrice) {
        this.originalProductPrice = originalProductPrice;
    }

    public String getCorporationSn() {
        return corporationSn;
    }

    public void setCorporationSn(String corporationSn) {
        this.corporationSn = corporationSn;
    }

    public OrderSource getOrderSource() {
        return orderSource;
    }

    /**
     * Throws NullPointerException when no order source has been set.
     */
    public String getOrderSourceValue() {
        return orderSource.value();
    }

    public void setOrderSource(OrderSource orderSource) {
        this.orderSource = orderSource;
    }

    public TravelType getTravelType() {
        return travelType;
    }

    /**
     * Throws NullPointerException when no travel type has been set.
     */
    public String getTravelTypeValue() {
        return travelType.value();
    }

    public void setTravelType(TravelType travelType) {
        this.travelType = travelType;
    }

}
