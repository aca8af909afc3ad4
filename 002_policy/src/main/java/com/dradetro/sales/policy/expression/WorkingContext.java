/*
 * Carries two lists of price expressions, all candidates and those found valid, and can be
 * serialized with them.
 */
package com.dradetro.sales.policy.expression;

import com.dradetro.sales.policy.model.TmcPriceExpression;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkingContext implements Serializable {

    private List<TmcPriceExpression> tmcPriceExpressions;

    private List<TmcPriceExpression> validTmcPriceExpressions;

    /**
     * Creates and stores an empty list on first use, so the result is not null and items a caller
     * adds stay in this context.
     */
    public List<TmcPriceExpression> getTmcPriceExpressions() {
        if (null == tmcPriceExpressions)
            tmcPriceExpressions = new ArrayList<TmcPriceExpression>();
        return tmcPriceExpressions;
    }

    /**
     * Passing null resets the field; the next get then builds a fresh empty list.
     */
    public void setTmcPriceExpressions(List<TmcPriceExpression> tmcPriceExpressions) {
        this.tmcPriceExpressions = tmcPriceExpressions;
    }

    public List<TmcPriceExpression> getValidTmcPriceExpressions() {
        if (null == validTmcPriceExpressions)
            validTmcPriceExpressions = new ArrayList<TmcPriceExpression>();
        return validTmcPriceExpressions;
    }

    public void setValidTmcPriceExpressions(List<TmcPriceExpression> validTmcPriceExpressions) {
        this.validTmcPriceExpressions = validTmcPriceExpressions;
    }
}
