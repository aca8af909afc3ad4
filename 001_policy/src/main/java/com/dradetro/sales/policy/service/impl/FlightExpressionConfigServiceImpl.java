/*
 * Manages flight pricing rules. Adding a rule turns its booking conditions into shared condition
 * rows and a name made of their placeholders. It then stores the rule and its fee rows, and
 * returns the rule with a readable name plus a flag for whether its airline has a config. Each
 * condition row is found or created by option and value, so rules with equal conditions share one
 * placeholder. The name is stored in placeholder form, because the readable rewrite happens after
 * the insert. FlightTmcPriceServiceImpl later rewrites that stored form into a predicate for
 * matching. Deleting a rule and changing its netprice act on the rule id alone.
 */
package com.dradetro.sales.policy.service.impl;

import com.dradetro.sales.policy.dao.AdditionalExpressionDao;
import com.dradetro.sales.policy.dao.EvaluateExpressionDao;
import com.dradetro.sales.policy.dao.TmcPriceConfigDao;
import com.dradetro.sales.policy.dao.TmcPriceExpressionDao;
import com.dradetro.sales.policy.model.BusinessType;
import com.dradetro.sales.policy.model.CalculatePrecondition;
import com.dradetro.sales.policy.model.Constants;
import com.dradetro.sales.policy.model.EvaluateExpression;
import com.dradetro.sales.policy.model.FlightServiceFeeExpression;
import com.dradetro.sales.policy.model.FlightTmcPriceCalculatePreCondition;
import com.dradetro.sales.policy.model.OperatorOption;
import com.dradetro.sales.policy.model.PreconditionOption;
import com.dradetro.sales.policy.model.ServiceFeeExpression;
import com.dradetro.sales.policy.model.ServiceFeeExpressionModel;
import com.dradetro.sales.policy.model.TmcPriceExpression;
import com.dradetro.sales.policy.model.TmcPriceExpressionVO;
import com.dradetro.sales.policy.service.ExpRawDataGenerator;
import com.dradetro.sales.policy.service.FlightExpressionConfigService;
import com.dradetro.sales.policy.service.TmcPriceErrorCode;
import com.dradetro.sales.policy.service.TmcPriceException;

import java.util.ArrayList;
import java.util.List;

import org.mangocube.corenut.pf.core.DaoException;

public class FlightExpressionConfigServiceImpl implements FlightExpressionConfigService {

    private TmcPriceExpressionDao tmcPriceExpressionDao;

    private EvaluateExpressionDao evaluateExpressionDao;

    private AdditionalExpressionDao additionalExpressionDao;

    private TmcPriceConfigDao tmcPriceConfigDao;

    private ExpRawDataGenerator expRawDataGenerator;

    public FlightExpressionConfigServiceImpl(TmcPriceExpressionDao tmcPriceExpressionDao,
        EvaluateExpressionDao evaluateExpressionDao, AdditionalExpressionDao additionalExpressionDao,
        TmcPriceConfigDao tmcPriceConfigDao, ExpRawDataGenerator expRawDataGenerator) {
        this.tmcPriceExpressionDao = tmcPriceExpressionDao;
        this.evaluateExpressionDao = evaluateExpressionDao;
        this.additionalExpressionDao = additionalExpressionDao;
        this.tmcPriceConfigDao = tmcPriceConfigDao;
        this.expRawDataGenerator = expRawDataGenerator;
    }

    @Override
    public TmcPriceExpressionVO addConfigExpression(TmcPriceExpression expression,
        CalculatePrecondition condition) throws TmcPriceException {
        // The name is built from the conditions before the duplicate check, so the check compares
        // placeholder names. Two bookings that differ only in fields outside the name, such as
        // price, map to the same rule. A WEB, ONBUSINESS, ND booking with fresh conditions 1, 2
        // and 3 gives "{1}&&{2}&&{3}".
        try {
            // 每个预算条件对应一个 {编号} 占位符
            List<String> placeholders = new ArrayList<String>();
            placeholders.add(referSn(PreconditionOption.ORDER_SOURCE, condition.getOrderSourceValue()));
            placeholders.add(referSn(PreconditionOption.TRAVEL_TYPE, condition.getTravelTypeValue()));
            // Only a flight TMC precondition adds a product type term; any other precondition
            // gives a name of two terms.
            if (condition instanceof FlightTmcPriceCalculatePreCondition) {
                placeholders.add(referSn(PreconditionOption.FLIGHT_PRODUCT_TYPE,
                    ((FlightTmcPriceCalculatePreCondition)condition).getFlightProductTypeValue()));
            }
            expression.setExpressionName(String.join("&&", placeholders));
            expression.setBusinessType(BusinessType.FLIGHT.value());
            // Uniqueness is per name and corporation, so the same conditions may be used again
            // under another corporationSn.
            if (null != tmcPriceExpressionDao.findExpressionByName(expression.getExpressionName(),
                expression.getCorporationSn()))
                throw new TmcPriceException(TmcPriceErrorCode.EXPRESSION_EXISTS, expression.getExpressionName());
            // The id is taken before the insert and is also the parent key the fee rows carry, so
            // it must be set before toModel runs below.
            expression.setTmcPriceExpressionID(tmcPriceExpressionDao.generateTmcPriceExpressionId());
            tmcPriceExpressionDao.addConfigExpression(expression);
            // A rule without fee rows is allowed; pricing by it then yields only the original and
            // TMC prices.
            if (null != expression.getServiceFeeExpressions()) {
                for (ServiceFeeExpression fee : expression.getServiceFeeExpressions()) {
                    additionalExpressionDao.addServiceFeeExpression(toModel(fee, expression.getTmcPriceExpressionID()));
                }
            }
        } catch (DaoException e) {
            // Only DaoExceptions from this block are wrapped as DATA_ACCESS_FAILED; the lines
            // after it run outside the try.
            throw new TmcPriceException(TmcPriceErrorCode.DATA_ACCESS_FAILED, e);
        }
        // Rewrites the name on the same object after it was stored. The caller sees, for example,
        // orderSource==WEB&&travelType==ONBUSINESS&&flightProductType==ND, while the stored row
        // keeps the placeholders.
        expRawDataGenerator.generateRawExpressionForOperate(expression);
        TmcPriceExpressionVO vo = new TmcPriceExpressionVO();
        vo.setTmcPriceExpression(expression);
        // The rule's corporationSn is looked up as an airline code. The flag only reports whether
        // a config exists and does not stop the add.
        vo.setHasTmcPriceConfig(null == tmcPriceConfigDao.getTmcPriceConfigByAirways(expression.getCorporationSn())
            ? Constants.NO_TMCPRICE_CONFIG : Constants.HAS_TMCPRICE_CONFIG);
        return vo;
    }

    /**
     * Returns the placeholder of the condition option == value, adding the condition when it is
     * new.
     */
    private String referSn(PreconditionOption option, String value) throws DaoException {
        // The lookup is by option, the EQUAL operator and the exact value, so a new value such as
        // another order source creates a new row. The referSn is the new id as text, so a
        // condition with id 4 gives the placeholder {4}.
        EvaluateExpression evaluateExpression = evaluateExpressionDao.getEvaluateExpressionByCondition(
            option.value(), OperatorOption.EQUAL.value(), value);
        if (null == evaluateExpression) {
            evaluateExpression = new EvaluateExpression();
            evaluateExpression.setExpressionID(evaluateExpressionDao.generateEvaluateExpressionId());
            evaluateExpression.setReferSn(String.valueOf(evaluateExpression.getExpressionID()));
            evaluateExpression.setLeftValue(option.value());
            evaluateExpression.setOperator(OperatorOption.EQUAL.value());
            evaluateExpression.setRightValue(value);
            evaluateExpressionDao.addEvaluateExpression(evaluateExpression);
        }
        return "{" + evaluateExpression.getReferSn() + "}";
    }

    /**
     * Each fee row gets its own id and the rule id as its parent. Trip type and calculate unit
     * stay null for fees that are not flight fees or that leave them unset. A null trip type makes
     * FlightTmcPriceAction apply the row only when no service fee precondition is given.
     */
    private ServiceFeeExpressionModel toModel(ServiceFeeExpression fee, long tmcPriceExpressionId) {
        ServiceFeeExpressionModel model = new ServiceFeeExpressionModel();
        model.setServiceFeeExpressionID(additionalExpressionDao.generateServiceFeeExpressionId());
        model.setTmcPriceExpressionId(tmcPriceExpressionId);
        model.setPriceType(fee.getPriceType().value());
        model.setExpressionValue(fee.getExpressionValue());
        if (fee instanceof FlightServiceFeeExpression) {
            FlightServiceFeeExpression flightFee = (FlightServiceFeeExpression)fee;
            model.setTripType(null == flightFee.getTripType() ? null : flightFee.getTripType().value());
            model.setCalculateUnit(null == flightFee.getFlightCalculateUnit() ? null
                : flightFee.getFlightCalculateUnit().value());
        }
        return model;
    }

    @Override
    public void deleteConfigExpression(long id) throws TmcPriceException {
        // An unknown or already deleted id fails with EXPRESSION_NOT_FOUND rather than deleting
        // nothing.
        if (null == tmcPriceExpressionDao.getConfigExpressionById(id))
            throw new TmcPriceException(TmcPriceErrorCode.EXPRESSION_NOT_FOUND, id);
        tmcPriceExpressionDao.deleteConfigExpression(id);
    }

    @Override
    public List<TmcPriceExpression> findConfigExpression(String airways, BusinessType type)
        throws TmcPriceException {
        // Each listed rule's name is rewritten in place to its readable form before the list is
        // returned.
        List<TmcPriceExpression> expressions = tmcPriceExpressionDao.findConfigExpression(airways, type.value());
        for (TmcPriceExpression expression : expressions) {
            expRawDataGenerator.generateRawExpressionForOperate(expression);
        }
        return expressions;
    }

    @Override
    public void updateNetprice(long id, String netPrice) {
        // There is no existence check, and the text is not parsed here; it is only evaluated when
        // a booking is priced.
        tmcPriceExpressionDao.updateNetprice(id, netPrice);
    }
}
