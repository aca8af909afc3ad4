/*
 * Declares the published flight pricing calls: one computes a purchase price from a flight price
 * precondition, the other computes cashback for a rate id from a service-fee precondition. Both
 * return a PriceComposition and may throw TmcPriceException.
 */
package com.dradetro.sales.policy.service;

import com.dradetro.sales.policy.model.FlightServiceFeeCalculatePreCondition;
import com.dradetro.sales.policy.model.FlightTmcPriceCalculatePreCondition;

import org.mangocube.corenut.scm.PublishedService;
import org.mangocube.cortex.common.PriceComposition;

@PublishedService
public interface FlightTmcPriceService {

    /**
     * 计算符合表达式的可用的航旅代码R
     * 
     * @param preCondition
     * @return PriceComposition
     * @throws TmcPriceException
     */
    PriceComposition calculateFlightTmcPrice(FlightTmcPriceCalculatePreCondition preCondition)
            throws TmcPriceException;

    /**
     * 计算航旅返现
     * 
     * @param rateId
     * @param preCondition 航旅返现计算
     * @return PriceComposition
     * @throws TmcPriceException
     */
    PriceComposition calculateFlightCommission(long rateId, FlightServiceFeeCalculatePreCondition preCondition)
            throws TmcPriceException;

}
