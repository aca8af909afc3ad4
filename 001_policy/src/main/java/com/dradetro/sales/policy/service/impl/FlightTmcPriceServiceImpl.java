/*
 * Prices flight bookings from stored rules. calculateFlightTmcPrice loads the airline's flight
 * rules, turns each name into a predicate and keeps those the booking meets. It then prices by the
 * first match without a service fee precondition. calculateFlightCommission skips matching: it
 * loads one rule by id and prices with only the service fee precondition, so the trip-dependent
 * fee rows apply. Both paths build a FlightTmcPriceAction from the rule and its fee rows.
 */
package com.dradetro.sales.policy.service.impl;

import com.dradetro.sales.policy.dao.AdditionalExpressionDao;
import com.dradetro.sales.policy.dao.TmcPriceExpressionDao;
import com.dradetro.sales.policy.expression.FlightTmcPriceAction;
import com.dradetro.sales.policy.expression.TmcPricePredication;
import com.dradetro.sales.policy.expression.WorkingContext;
import com.dradetro.sales.policy.model.BusinessType;
import com.dradetro.sales.policy.model.FlightServiceFeeCalculatePreCondition;
import com.dradetro.sales.policy.model.FlightTmcPriceCalculatePreCondition;
import com.dradetro.sales.policy.model.TmcPriceExpression;
import com.dradetro.sales.policy.service.ExpRawDataGenerator;
import com.dradetro.sales.policy.service.FlightTmcPriceService;
import com.dradetro.sales.policy.service.TmcPriceErrorCode;
import com.dradetro.sales.policy.service.TmcPriceException;

import org.mangocube.cortex.common.PriceComposition;

public class FlightTmcPriceServiceImpl implements FlightTmcPriceService {

    private TmcPriceExpressionDao tmcPriceExpressionDao;

    private AdditionalExpressionDao additionalExpressionDao;

    private ExpRawDataGenerator expRawDataGenerator;

    public FlightTmcPriceServiceImpl(TmcPriceExpressionDao tmcPriceExpressionDao,
        AdditionalExpressionDao additionalExpressionDao, ExpRawDataGenerator expRawDataGenerator) {
        this.tmcPriceExpressionDao = tmcPriceExpressionDao;
        this.additionalExpressionDao = additionalExpressionDao;
        this.expRawDataGenerator = expRawDataGenerator;
    }

    @Override
    public PriceComposition calculateFlightTmcPrice(FlightTmcPriceCalculatePreCondition preCondition)
        throws TmcPriceException {
        WorkingContext workingContext = new WorkingContext();
        workingContext.setTmcPriceExpressions(
            tmcPriceExpressionDao.findConfigExpression(preCondition.getAirways(), BusinessType.FLIGHT.value()));
        for (TmcPriceExpression expression : workingContext.getTmcPriceExpressions()) {
            // Rewrites the placeholder name into a predicate string before it is evaluated against
            // the booking. For example, a placeholder for the web order source becomes
            // orderSourceValue=='web'.
            expRawDataGenerator.generateRawExpressionForBusiness(expression);
            if (new TmcPricePredication(expression.getExpressionName()).evaluate(preCondition))
                workingContext.getValidTmcPriceExpressions().add(expression);
        }
        // When several rules match, only the first in the order the DAO listed them is used. When
        // none matches, the call fails with NO_VALID_EXPRESSION and the airline.
        if (workingContext.getValidTmcPriceExpressions().isEmpty())
            throw new TmcPriceException(TmcPriceErrorCode.NO_VALID_EXPRESSION, preCondition.getAirways());
        return price(workingContext.getValidTmcPriceExpressions().get(0)).execute(preCondition, null);
    }

    @Override
    public PriceComposition calculateFlightCommission(long rateId, FlightServiceFeeCalculatePreCondition preCondition)
        throws TmcPriceException {
        // rateId is the rule id that a previous pricing reported as the PriceComposition rate id.
        TmcPriceExpression expression = tmcPriceExpressionDao.getConfigExpressionById(rateId);
        if (null == expression)
            throw new TmcPriceException(TmcPriceErrorCode.EXPRESSION_NOT_FOUND, rateId);
        return price(expression).execute(null, preCondition);
    }

    /**
     * Fee rows are loaded afresh on every call. Because a fee may use the value of an earlier one,
     * their order matters.
     */
    private FlightTmcPriceAction price(TmcPriceExpression expression) {
        return new FlightTmcPriceAction(expression,
            additionalExpressionDao.getServiceFeeExpressionsByTmcPriceId(expression.getTmcPriceExpressionID()));
    }
}
