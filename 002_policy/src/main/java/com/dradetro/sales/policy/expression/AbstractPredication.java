/*
 * Gives Predication implementations a shared logger and a protected check that a calculation
 * precondition carries its required fields. Evaluation itself stays abstract.
 */
package com.dradetro.sales.policy.expression;

import com.dradetro.sales.policy.model.CalculatePrecondition;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.Assert;

public abstract class AbstractPredication implements Predication {

    protected static final Log log = LogFactory.getLog(AbstractPredication.class);

    /**
     * Checks, in order, the precondition object, price, corporation serial number, order source
     * and travel type. Spring's Assert throws IllegalArgumentException with the given message at
     * the first one that is null. The price and corporation serial number are logged as they pass.
     */
    protected void assertParameters(final CalculatePrecondition calculatePrecondition) {
        log.info("begin assert parameters");
        Assert.notNull(calculatePrecondition, "calculateCriterion is null");
        Assert.notNull(calculatePrecondition.getOriginalProductPrice(), "product price is null");
        log.info("product original price--:" + calculatePrecondition.getOriginalProductPrice());
        Assert.notNull(calculatePrecondition.getCorporationSn(), "corporationSn is null");
        log.info("corporationSn--:" + calculatePrecondition.getCorporationSn());
        Assert.notNull(calculatePrecondition.getOrderSource(), "orderSource is null");
        Assert.notNull(calculatePrecondition.getTravelType(), "trip type is null");
    }
}
