/*
 * Runs the airline config service through add, list, read by id and by airline, modify and delete,
 * on a database of its own.
 */
package com.dradetro.sales.policy.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetro.sales.policy.PolicyExample;
import com.dradetro.sales.policy.model.TmcPriceConfig;
import com.dradetro.sales.policy.service.TmcPriceConfigService;

import java.util.UUID;

import org.junit.Test;

public class TmcPriceConfigServiceImplTest {

    private final TmcPriceConfigService service = new PolicyExample(UUID.randomUUID().toString()).tmcPriceConfigService;

    private TmcPriceConfig add(String airways) {
        TmcPriceConfig config = new TmcPriceConfig();
        config.setAirways(airways);
        service.addTmcPriceConfig(config);
        return config;
    }

    @Test
    public void configsAreAddedListedReadModifiedAndDeleted() {
        TmcPriceConfig ca = add("CA");
        TmcPriceConfig mu = add("MU");
        assertEquals(2, service.findTmcPriceConfigList().size());
        // The list comes back in insertion order, so MU is second.
        assertEquals("MU", service.findTmcPriceConfigList().get(1).getAirways());
        assertEquals("CA", service.getTmcPriceConfigById(ca.getTmcPriceConfigID()).getAirways());
        assertEquals(mu.getTmcPriceConfigID(), service.getTmcPriceConfigByAirways("MU").getTmcPriceConfigID());

        mu.setAirways("CZ");
        service.modifyTmcPriceConfig(mu);
        assertEquals("CZ", service.getTmcPriceConfigById(mu.getTmcPriceConfigID()).getAirways());
        // The lookup by airline uses the stored value, so after the rename to CZ the old code
        // finds nothing.
        assertNull(service.getTmcPriceConfigByAirways("MU"));

        service.deleteTmcPriceConfig(ca.getTmcPriceConfigID());
        // Reading a deleted id returns null rather than throwing.
        assertNull(service.getTmcPriceConfigById(ca.getTmcPriceConfigID()));
        assertEquals(1, service.findTmcPriceConfigList().size());
    }
}
