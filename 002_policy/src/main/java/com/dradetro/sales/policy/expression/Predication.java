/*
 * Contract for deciding whether a calculation precondition satisfies a rule.
 */
package com.dradetro.sales.policy.expression;

import com.dradetro.sales.policy.model.CalculatePrecondition;
import com.dradetro.sales.policy.service.TmcPriceException;

public interface Predication {

    boolean evaluate(CalculatePrecondition calculatePrecondition) throws TmcPriceException;
}
