/*
 * Contract for turning a price precondition and a service fee precondition into one
 * PriceComposition, or failing with TmcPriceException.
 */
package com.dradetro.sales.policy.expression;

import com.dradetro.sales.policy.model.ServiceFeeCalculatePreCondition;
import com.dradetro.sales.policy.model.TmcPriceCalculatePreCondition;
import com.dradetro.sales.policy.service.TmcPriceException;

import org.mangocube.cortex.common.PriceComposition;

public interface Action {

    PriceComposition execute(TmcPriceCalculatePreCondition tmcPricePreCondition,
        ServiceFeeCalculatePreCondition serviceFeePreCondition) throws TmcPriceException;

}
