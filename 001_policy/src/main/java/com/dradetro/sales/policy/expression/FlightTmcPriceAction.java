package com.dradetro.sales.policy.expression;

import com.dradetro.sales.policy.model.CalculatePrecondition;
import com.dradetro.sales.policy.model.FlightCalculateUnit;
import com.dradetro.sales.policy.model.FlightServiceFeeCalculatePreCondition;
import com.dradetro.sales.policy.model.PriceType;
import com.dradetro.sales.policy.model.ServiceFeeCalculatePreCondition;
import com.dradetro.sales.policy.model.ServiceFeeExpressionModel;
import com.dradetro.sales.policy.model.TmcPriceCalculatePreCondition;
import com.dradetro.sales.policy.model.TmcPriceExpression;
import com.dradetro.sales.policy.service.TmcPriceException;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mangocube.cortex.common.PriceComposition;

/**
 * Prices by one rule: the original price, the TMC price from the rule's netprice, then each fee
 * row that applies, in id order, under its price type, so that a fee may use an earlier one.
 */
public class FlightTmcPriceAction extends AbstractAction {

    private TmcPriceExpression tmcPriceExpression;

    private List<ServiceFeeExpressionModel> serviceFeeExpressions;

    public FlightTmcPriceAction(TmcPriceExpression tmcPriceExpression,
        List<ServiceFeeExpressionModel> serviceFeeExpressions) {
        this.tmcPriceExpression = tmcPriceExpression;
        this.serviceFeeExpressions = serviceFeeExpressions;
    }

    @Override
    public PriceComposition execute(TmcPriceCalculatePreCondition tmcPricePreCondition,
        ServiceFeeCalculatePreCondition serviceFeePreCondition) throws TmcPriceException {
        CalculatePrecondition precondition = null == serviceFeePreCondition ? tmcPricePreCondition
            : serviceFeePreCondition;
        Map<String, BigDecimal> values = new HashMap<String, BigDecimal>();
        values.put(PriceType.ORIGINALPRICE.value(), BigDecimal.valueOf(precondition.getOriginalProductPrice()));
        values.put(PriceType.TMCPRICE.value(), executeCalculate(values, tmcPriceExpression.getNetprice()));
        for (ServiceFeeExpressionModel fee : serviceFeeExpressions) {
            if (applies(fee, (FlightServiceFeeCalculatePreCondition)serviceFeePreCondition))
                values.put(fee.getPriceType(), executeCalculate(values, fee.getExpressionValue()));
        }
        PriceComposition priceComposition = new PriceComposition();
        priceComposition.setRateId(tmcPriceExpression.getTmcPriceExpressionID());
        priceComposition.setOriginalPrice(values.get(PriceType.ORIGINALPRICE.value()));
        priceComposition.setTmcPrice(values.get(PriceType.TMCPRICE.value()));
        priceComposition.setTmcAdjustPrice(values.get(PriceType.TMCADJUSTPRICE.value()));
        priceComposition.setServiceFee(values.get(PriceType.SERVICEFEE.value()));
        return priceComposition;
    }

    /**
     * Without a service fee precondition the rows with no trip type apply; with one, the rows of its
     * trip type, a trade row only once a trade (segment 0 or 1) and a segment row on every segment.
     */
    private static boolean applies(ServiceFeeExpressionModel fee, FlightServiceFeeCalculatePreCondition precondition) {
        if (null == precondition)
            return null == fee.getTripType();
        return precondition.getTripType().value().equals(fee.getTripType())
            && (!FlightCalculateUnit.TRADE.value().equals(fee.getCalculateUnit()) || precondition.getFlightSegment() <= 1);
    }
}
