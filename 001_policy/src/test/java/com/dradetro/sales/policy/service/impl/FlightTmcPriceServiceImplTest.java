/*
 * Prices against two CA rules set up before each test. One is a CC-only rule with a fixed
 * netprice. The other is a WEB rule with four fee rows chosen to show which rows apply with a trip
 * and which apply without one. The tests check which rule is matched, the refusal of unmatched or
 * incomplete bookings, and per-trade versus per-segment commission.
 */
package com.dradetro.sales.policy.service.impl;

import static com.dradetro.sales.policy.PolicyExample.booking;
import static com.dradetro.sales.policy.PolicyExample.fee;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.dradetro.sales.policy.PolicyExample;
import com.dradetro.sales.policy.model.FlightCalculateUnit;
import com.dradetro.sales.policy.model.FlightServiceFeeCalculatePreCondition;
import com.dradetro.sales.policy.model.FlightTmcPriceCalculatePreCondition;
import com.dradetro.sales.policy.model.OrderSource;
import com.dradetro.sales.policy.model.PriceType;
import com.dradetro.sales.policy.model.TmcPriceExpression;
import com.dradetro.sales.policy.model.TravelType;
import com.dradetro.sales.policy.model.TripType;
import com.dradetro.sales.policy.service.FlightTmcPriceService;
import com.dradetro.sales.policy.service.TmcPriceErrorCode;
import com.dradetro.sales.policy.service.TmcPriceException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.mangocube.cortex.common.PriceComposition;

public class FlightTmcPriceServiceImplTest {

    private final PolicyExample policy = new PolicyExample(UUID.randomUUID().toString());

    private final FlightTmcPriceService service = policy.flightTmcPriceService;

    /**
     * Id of the WEB rule, which every test expects as the rate id.
     */
    private long webRuleId;

    @Before
    public void addRules() throws TmcPriceException {
        TmcPriceExpression cc = new TmcPriceExpression();
        cc.setCorporationSn("CA");
        cc.setNetprice("850");
        // The CC rule is added first, so a WEB booking can reach the WEB rule only by matching,
        // not by being the first rule listed.
        policy.flightExpressionConfigService.addConfigExpression(cc, booking(OrderSource.CC));
        TmcPriceExpression web = new TmcPriceExpression();
        web.setCorporationSn("CA");
        web.setNetprice("originalPrice * 95 / 100");
        // Without a trip only the untyped row applies: 950 * 2 / 100 = 19. With a one-way trip,
        // the 30 row applies on segments 0 and 1 and the adjust row on every segment; the
        // round-trip row never applies here.
        web.setServiceFeeExpressions(Arrays.asList(fee(PriceType.SERVICEFEE, "tmcPrice * 2 / 100", null, null),
            fee(PriceType.SERVICEFEE, "30", TripType.OW, FlightCalculateUnit.TRADE),
            fee(PriceType.TMCADJUSTPRICE, "tmcPrice - 20", TripType.OW, FlightCalculateUnit.SEGMENT),
            fee(PriceType.SERVICEFEE, "99", TripType.RT, FlightCalculateUnit.SEGMENT)));
        webRuleId = policy.flightExpressionConfigService.addConfigExpression(web, booking(OrderSource.WEB))
            .getTmcPriceExpression().getTmcPriceExpressionID();
    }

    private static void assertPrice(String expected, BigDecimal actual) {
        // compareTo ignores scale, so values such as 19 and 19.00 count as equal.
        assertEquals(0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void bookingIsPricedByTheRuleItMeets() throws TmcPriceException {
        PriceComposition price = service.calculateFlightTmcPrice(booking(OrderSource.WEB));
        assertEquals(webRuleId, price.getRateId());
        assertPrice("1000", price.getOriginalPrice());
        assertPrice("950", price.getTmcPrice());
        assertPrice("19", price.getServiceFee());
        // No untyped row sets the adjust price, so it stays null rather than zero.
        assertNull(price.getTmcAdjustPrice());
    }

    @Test
    public void bookingThatMeetsNoRuleOrLacksOrderSourceIsRefused() throws TmcPriceException {
        FlightTmcPriceCalculatePreCondition individual = booking(OrderSource.WEB);
        // INDIVIDUAL matches neither rule's travel type condition, so no rule is valid.
        individual.setTravelType(TravelType.INDIVIDUAL);
        try {
            service.calculateFlightTmcPrice(individual);
            fail("a booking that meets no rule was priced");
        } catch (TmcPriceException e) {
            assertEquals(TmcPriceErrorCode.NO_VALID_EXPRESSION, e.getErrorCode());
        }
        try {
            // A null order source ends in IllegalArgumentException rather than TmcPriceException,
            // so callers meet two kinds of failure.
            service.calculateFlightTmcPrice(booking(null));
            fail("a booking without order source was priced");
        } catch (IllegalArgumentException e) {
            assertEquals("orderSource is null", e.getMessage());
        }
    }

    @Test
    public void commissionIsPaidOnceATradeAndOnEverySegment() throws TmcPriceException {
        FlightServiceFeeCalculatePreCondition trip = new FlightServiceFeeCalculatePreCondition();
        trip.setOriginalProductPrice(1000);
        trip.setTripType(TripType.OW);
        trip.setFlightSegment(1);
        PriceComposition first = service.calculateFlightCommission(webRuleId, trip);
        assertEquals(webRuleId, first.getRateId());
        assertPrice("30", first.getServiceFee());
        // tmcPrice - 20 = 950 - 20 = 930.
        assertPrice("930", first.getTmcAdjustPrice());
        trip.setFlightSegment(2);
        PriceComposition second = service.calculateFlightCommission(webRuleId, trip);
        // Segment 2 is past the trade limit of 1, so the 30 row no longer applies and nothing else
        // sets the service fee. The segment row still sets the adjust price.
        assertNull(second.getServiceFee());
        assertPrice("930", second.getTmcAdjustPrice());
        try {
            // An id 100 above the WEB rule's is assumed to be absent from this fresh database.
            service.calculateFlightCommission(webRuleId + 100, trip);
            fail("an unknown rule paid a commission");
        } catch (TmcPriceException e) {
            assertEquals(TmcPriceErrorCode.EXPRESSION_NOT_FOUND, e.getErrorCode());
        }
    }
}
