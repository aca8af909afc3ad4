/*
 * Typed form of a service fee expression: an id, the id of the price expression that owns it, the
 * kind of price it yields as a PriceType, and the expression text. ServiceFeeExpressionModel holds
 * the same fields with the kind as a string.
 */
package com.dradetro.sales.policy.model;

import java.io.Serializable;

public abstract class ServiceFeeExpression implements Serializable {

    private long serviceFeeExpressionID;

    /**
     * Links this fee to its owning price expression, the key AdditionalExpressionDao queries by.
     */
    private long tmcPriceExpressionId;

    private PriceType priceType;

    private String expressionValue;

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

    public PriceType getPriceType() {
        return priceType;
    }

    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public String getExpressionValue() {
        return expressionValue;
    }

    public void setExpressionValue(String expressionValue) {
        this.expressionValue = expressionValue;
    }
}
