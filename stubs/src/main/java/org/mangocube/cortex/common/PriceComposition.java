/* Stand-in for the outside service framework (org.mangocube), which no registry serves. */
package org.mangocube.cortex.common;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The prices computed for a product, and the id of the rule that priced it.
 */
public class PriceComposition implements Serializable {

    private long rateId;

    private BigDecimal originalPrice;

    private BigDecimal tmcPrice;

    private BigDecimal tmcAdjustPrice;

    private BigDecimal serviceFee;

    public long getRateId() {
        return rateId;
    }

    public void setRateId(long rateId) {
        this.rateId = rateId;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getTmcPrice() {
        return tmcPrice;
    }

    public void setTmcPrice(BigDecimal tmcPrice) {
        this.tmcPrice = tmcPrice;
    }

    public BigDecimal getTmcAdjustPrice() {
        return tmcAdjustPrice;
    }

    public void setTmcAdjustPrice(BigDecimal tmcAdjustPrice) {
        this.tmcAdjustPrice = tmcAdjustPrice;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }
}
