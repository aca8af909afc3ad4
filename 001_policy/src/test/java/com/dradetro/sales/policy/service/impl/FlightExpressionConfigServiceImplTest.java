/*
 * Checks rule management, each test on its own fresh database: the config flag, readable names,
 * listing order, duplicate refusal, netprice update and repeated delete. A second test checks how
 * placeholders in a hand-written name are rendered for pricing.
 */
package com.dradetro.sales.policy.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dradetro.sales.policy.PolicyExample;
import com.dradetro.sales.policy.model.BusinessType;
import com.dradetro.sales.policy.model.Constants;
import com.dradetro.sales.policy.model.OrderSource;
import com.dradetro.sales.policy.model.TmcPriceConfig;
import com.dradetro.sales.policy.model.TmcPriceExpression;
import com.dradetro.sales.policy.model.TmcPriceExpressionVO;
import com.dradetro.sales.policy.service.FlightExpressionConfigService;
import com.dradetro.sales.policy.service.TmcPriceErrorCode;
import com.dradetro.sales.policy.service.TmcPriceException;

import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class FlightExpressionConfigServiceImplTest {

    /**
     * A random name gives each test instance its own in-memory database. The condition ids in the
     * second test therefore follow from that test's own adds alone.
     */
    private final PolicyExample policy = new PolicyExample(UUID.randomUUID().toString());

    private final FlightExpressionConfigService service = policy.flightExpressionConfigService;

    private TmcPriceExpressionVO add(OrderSource orderSource) throws TmcPriceException {
        TmcPriceExpression expression = new TmcPriceExpression();
        expression.setCorporationSn("CA");
        expression.setNetprice("originalPrice * 95 / 100");
        return service.addConfigExpression(expression, PolicyExample.booking(orderSource));
    }

    @Test
    public void rulesAreAddedListedRepricedAndDeleted() throws TmcPriceException {
        TmcPriceExpressionVO web = add(OrderSource.WEB);
        // There is no config for CA yet, so the first rule reports none; the second rule, added
        // after the config, reports one.
        assertEquals(Constants.NO_TMCPRICE_CONFIG, web.getHasTmcPriceConfig());
        TmcPriceConfig config = new TmcPriceConfig();
        config.setAirways("CA");
        policy.tmcPriceConfigService.addTmcPriceConfig(config);
        TmcPriceExpressionVO all = add(OrderSource.ALL);
        assertEquals(Constants.HAS_TMCPRICE_CONFIG, all.getHasTmcPriceConfig());
        // In the readable name ALL appears like any other order source; in the pricing form below
        // it becomes true.
        assertEquals("orderSource==ALL&&travelType==ONBUSINESS&&flightProductType==ND",
            all.getTmcPriceExpression().getExpressionName());

        List<TmcPriceExpression> listed = service.findConfigExpression("CA", BusinessType.FLIGHT);
        assertEquals(2, listed.size());
        // Rules are listed in the order they were added, so the WEB rule comes first.
        assertEquals("orderSource==WEB&&travelType==ONBUSINESS&&flightProductType==ND", listed.get(0).getExpressionName());
        assertEquals(BusinessType.FLIGHT.value(), listed.get(1).getBusinessType());

        try {
            // The same conditions and corporation build the same placeholder name, so the second
            // add is refused.
            add(OrderSource.WEB);
            fail("the same rule was added twice");
        } catch (TmcPriceException e) {
            assertEquals(TmcPriceErrorCode.EXPRESSION_EXISTS, e.getErrorCode());
        }

        long id = web.getTmcPriceExpression().getTmcPriceExpressionID();
        // The netprice is stored as text and is not checked on update.
        service.updateNetprice(id, "850");
        assertEquals("850", service.findConfigExpression("CA", BusinessType.FLIGHT).get(0).getNetprice());

        service.deleteConfigExpression(id);
        assertEquals(1, service.findConfigExpression("CA", BusinessType.FLIGHT).size());
        try {
            // Deleting twice fails, because the service looks the id up first.
            service.deleteConfigExpression(id);
            fail("a deleted rule was deleted again");
        } catch (TmcPriceException e) {
            assertEquals(TmcPriceErrorCode.EXPRESSION_NOT_FOUND, e.getErrorCode());
        }
    }

    @Test
    public void conditionsAreFilledForBusinessUse() throws TmcPriceException {
        add(OrderSource.WEB);
        add(OrderSource.ALL);
        TmcPriceExpression expression = new TmcPriceExpression();
        // referSns are the ids of the conditions in the order they were added: web, OnBusiness, nd, all
        expression.setExpressionName("{4}&&{2}&&{3}||{1}");
        // Placeholders are replaced by id. {4}, the ALL order source, becomes true and so matches
        // any order. The others become comparisons on the booking's value fields, and && and ||
        // pass through unchanged.
        policy.expRawDataGenerator.generateRawExpressionForBusiness(expression);
        assertEquals("true&&travelTypeValue=='OnBusiness'&&flightProductTypeValue=='nd'||orderSourceValue=='web'",
            expression.getExpressionName());
    }
}
