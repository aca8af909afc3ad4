/*
 * Evaluates an MVEL expression string against a map of named BigDecimal values and leaves
 * Action.execute to subclasses.
 */
package com.dradetro.sales.policy.expression;

import com.dradetro.sales.policy.service.TmcPriceException;

import java.math.BigDecimal;
import java.util.Map;

import org.mvel2.MVEL;

public abstract class AbstractAction implements Action {

    /**
     * Each map key is a variable the expression can read, and MVEL converts the outcome to
     * BigDecimal.
     */
    public BigDecimal executeCalculate(Map<String, BigDecimal> values, String expression)
        throws TmcPriceException {
        return MVEL.eval(expression, values, BigDecimal.class);
    }

}
