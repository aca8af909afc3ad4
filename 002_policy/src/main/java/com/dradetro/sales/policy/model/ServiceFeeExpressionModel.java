package com.dradetro.sales.policy.model;

import java.io.Serializable;

/**
 * Plain-string form of a service fee expression that AdditionalExpressionDao inserts and reads
 * back. It adds a calculation unit and trip type to the fields of ServiceFeeExpression, and keeps
 * priceType as a string rather than a PriceType, so nothing here checks that its value is one of
 * that enum's names.
 */
public class ServiceFeeExpressionModel implements Serializable {

    private long serviceFeeExpressionID;

    /**
     * Foreign key to the owning price expression, matched by getServiceFeeExpressionsByTmcPriceId.
     */
    private long tmcPriceExpressionId;

    private String priceType;

    private String expressionValue;

    private String calculateUnit;

    private String tripType;

    public long getServiceFeeExpressionID() {
        return serviceFeeExpressionID;
    }

    public void setServiceFeeExpressionID(long serviceFeeExpressionID) {
        this.serviceFeeExpressionID = serviceFeeExpressionID;
    }

    public long getTmcPriceExpressionId() {
        return tmcPriceExpressionId;
    }

    public void setTmcPriceExpressionId(long tmcPriceExpressionId) {
        this.tmcPriceExpressionId = tmcPriceExpressionId;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getExpressionValue() {
        return expressionValue;
    }

    public void setExpressionValue(String expressionValue) {
        this.expressionValue = expressionValue;
    }

    public String getCalculateUnit() {
        return calculateUnit;
    }

    public void setCalculateUnit(String calculateUnit) {
        this.calculateUnit = calculateUnit;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

}
