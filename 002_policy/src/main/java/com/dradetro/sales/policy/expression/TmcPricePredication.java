package com.dradetro.sales.policy.expression;

import com.dradetro.sales.policy.model.CalculatePrecondition;
import com.dradetro.sales.policy.service.TmcPriceException;

import org.mvel2.MVEL;

/**
 * Whether a precondition meets a rule's condition in business form, such as
 * orderSourceValue=='web'&&travelTypeValue=='OnBusiness', whose names are the precondition's
 * properties.
 */
public class TmcPricePredication extends AbstractPredication {

    private String expression;

    public TmcPricePredication(String expression) {
        this.expression = expression;
    }

    @Override
    public boolean evaluate(CalculatePrecondition calculatePrecondition) throws TmcPriceException {
        assertParameters(calculatePrecondition);
        return MVEL.eval(expression, calculatePrecondition, Boolean.class);
    }
}
