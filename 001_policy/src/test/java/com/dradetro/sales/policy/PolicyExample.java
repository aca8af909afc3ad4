/*
 * Wires the pricing services for examples and tests. The constructor opens a named in-memory H2
 * database, creates its schema from a classpath script and shares one set of DAOs among all
 * services. A distinct name gives a separate database, which the tests use to keep their rows
 * apart. booking and fee build the inputs that main and the tests reuse.
 */
package com.dradetro.sales.policy;

import com.dradetro.sales.policy.dao.AdditionalExpressionDao;
import com.dradetro.sales.policy.dao.EvaluateExpressionDao;
import com.dradetro.sales.policy.dao.TmcPriceConfigDao;
import com.dradetro.sales.policy.dao.TmcPriceExpressionDao;
import com.dradetro.sales.policy.model.BusinessType;
import com.dradetro.sales.policy.model.FlightCalculateUnit;
import com.dradetro.sales.policy.model.FlightProductType;
import com.dradetro.sales.policy.model.FlightServiceFeeCalculatePreCondition;
import com.dradetro.sales.policy.model.FlightServiceFeeExpression;
import com.dradetro.sales.policy.model.FlightTmcPriceCalculatePreCondition;
import com.dradetro.sales.policy.model.OrderSource;
import com.dradetro.sales.policy.model.PriceType;
import com.dradetro.sales.policy.model.TmcPriceConfig;
import com.dradetro.sales.policy.model.TmcPriceExpression;
import com.dradetro.sales.policy.model.TravelType;
import com.dradetro.sales.policy.model.TripType;
import com.dradetro.sales.policy.service.ExpRawDataGenerator;
import com.dradetro.sales.policy.service.FlightExpressionConfigService;
import com.dradetro.sales.policy.service.FlightTmcPriceService;
import com.dradetro.sales.policy.service.TmcPriceConfigService;
import com.dradetro.sales.policy.service.TmcPriceException;
import com.dradetro.sales.policy.service.impl.ExpRawDataGeneratorImpl;
import com.dradetro.sales.policy.service.impl.FlightExpressionConfigServiceImpl;
import com.dradetro.sales.policy.service.impl.FlightTmcPriceServiceImpl;
import com.dradetro.sales.policy.service.impl.TmcPriceConfigServiceImpl;

import java.util.Arrays;

import org.mangocube.corenut.pf.core.DaoFactory;
import org.mangocube.cortex.common.PriceComposition;

/**
 * Does the service container's part and no more: the DAOs on an in-memory H2 database and the
 * services built on them. main adds an airline config and a rule, lists the rule, prices a booking
 * and computes its commission.
 */
public class PolicyExample {

    public final ExpRawDataGenerator expRawDataGenerator;

    public final TmcPriceConfigService tmcPriceConfigService;

    public final FlightExpressionConfigService flightExpressionConfigService;

    public final FlightTmcPriceService flightTmcPriceService;

    public PolicyExample(String database) {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after connections close, so data
        // stays between DAO calls. INIT runs the schema script when a connection opens.
        DaoFactory daoFactory = new DaoFactory("jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1;"
            + "INIT=RUNSCRIPT FROM 'classpath:com/dradetro/sales/policy/dao/schema.sql'");
        TmcPriceConfigDao tmcPriceConfigDao = daoFactory.create(TmcPriceConfigDao.class);
        TmcPriceExpressionDao tmcPriceExpressionDao = daoFactory.create(TmcPriceExpressionDao.class);
        EvaluateExpressionDao evaluateExpressionDao = daoFactory.create(EvaluateExpressionDao.class);
        AdditionalExpressionDao additionalExpressionDao = daoFactory.create(AdditionalExpressionDao.class);
        // The generator and both expression services share the same condition data. Placeholders
        // written by the config service are therefore resolved the same way when the pricing
        // service matches rules.
        expRawDataGenerator = new ExpRawDataGeneratorImpl(evaluateExpressionDao);
        tmcPriceConfigService = new TmcPriceConfigServiceImpl(tmcPriceConfigDao);
        flightExpressionConfigService = new FlightExpressionConfigServiceImpl(tmcPriceExpressionDao,
            evaluateExpressionDao, additionalExpressionDao, tmcPriceConfigDao, expRawDataGenerator);
        flightTmcPriceService = new FlightTmcPriceServiceImpl(tmcPriceExpressionDao, additionalExpressionDao,
            expRawDataGenerator);
    }

    /**
     * A booking of an on-business ND flight of CA at 1000.
     */
    public static FlightTmcPriceCalculatePreCondition booking(OrderSource orderSource) {
        FlightTmcPriceCalculatePreCondition booking = new FlightTmcPriceCalculatePreCondition();
        // Airways is the value pricing searches rules by. Main and the tests give their rules the
        // same CA as corporationSn.
        booking.setAirways("CA");
        booking.setCorporationSn("CA");
        booking.setOrderSource(orderSource);
        booking.setTravelType(TravelType.ONBUSINESS);
        booking.setFlightProductType(FlightProductType.ND);
        // An original price of 1000 gives the figures checked elsewhere: netprice originalPrice *
        // 95 / 100 is 950, and a 2 % fee on that is 19.
        booking.setOriginalProductPrice(1000);
        return booking;
    }

    public static FlightServiceFeeExpression fee(PriceType priceType, String expressionValue, TripType tripType,
        FlightCalculateUnit unit) {
        FlightServiceFeeExpression fee = new FlightServiceFeeExpression();
        fee.setPriceType(priceType);
        fee.setExpressionValue(expressionValue);
        fee.setTripType(tripType);
        fee.setFlightCalculateUnit(unit);
        return fee;
    }

    public static void main(String[] args) throws TmcPriceException {
        PolicyExample policy = new PolicyExample("policy");
        TmcPriceConfig config = new TmcPriceConfig();
        config.setAirways("CA");
        // The config is added before the rule, so the flag returned by addConfigExpression reports
        // a config for CA.
        policy.tmcPriceConfigService.addTmcPriceConfig(config);
        System.out.println("airline config " + config.getTmcPriceConfigID() + ": " + config.getAirways());

        TmcPriceExpression rule = new TmcPriceExpression();
        rule.setCorporationSn("CA");
        rule.setNetprice("originalPrice * 95 / 100");
        // The first fee has no trip type, so it applies only to pricing without a trip: 950 * 2 /
        // 100 = 19. The second applies only to commission on a one-way trip, once per trade.
        rule.setServiceFeeExpressions(Arrays.asList(fee(PriceType.SERVICEFEE, "tmcPrice * 2 / 100", null, null),
            fee(PriceType.SERVICEFEE, "30", TripType.OW, FlightCalculateUnit.TRADE)));
        FlightTmcPriceCalculatePreCondition booking = booking(OrderSource.WEB);
        // The booking supplies only the conditions. The rule object itself receives the id, which
        // main reads again for the commission.
        System.out.println("rule added, airline config: "
            + policy.flightExpressionConfigService.addConfigExpression(rule, booking).getHasTmcPriceConfig());
        for (TmcPriceExpression listed : policy.flightExpressionConfigService.findConfigExpression("CA",
            BusinessType.FLIGHT))
            System.out.println("rule " + listed.getTmcPriceExpressionID() + ": " + listed.getExpressionName()
                + ", netprice " + listed.getNetprice());

        // Expected: the rule's rate id, original price 1000, TMC price 950 and service fee 19.
        print("booking at 1000 priced", policy.flightTmcPriceService.calculateFlightTmcPrice(booking));
        FlightServiceFeeCalculatePreCondition trip = new FlightServiceFeeCalculatePreCondition();
        trip.setOriginalProductPrice(1000);
        trip.setTripType(TripType.OW);
        // Segment 1 still counts as the trade, so the 30 row applies. The untyped 2 % row does not
        // apply once a trip is given, so the service fee printed is 30.
        trip.setFlightSegment(1);
        print("commission of a one-way trip", policy.flightTmcPriceService.calculateFlightCommission(
            rule.getTmcPriceExpressionID(), trip));
    }

    private static void print(String what, PriceComposition price) {
        System.out.println(what + ": rate " + price.getRateId() + ", original price " + price.getOriginalPrice()
            + ", TMC price " + price.getTmcPrice() + ", service fee " + price.getServiceFee());
    }
}
