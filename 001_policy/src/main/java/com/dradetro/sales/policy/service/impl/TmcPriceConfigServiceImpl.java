/*
 * Airline config CRUD that passes each call unchanged to the DAO, except that adding first assigns
 * a fresh id. FlightExpressionConfigServiceImpl reads the same configs by airline to report
 * whether a rule's airline has one.
 */
package com.dradetro.sales.policy.service.impl;

import com.dradetro.sales.policy.dao.TmcPriceConfigDao;
import com.dradetro.sales.policy.model.TmcPriceConfig;
import com.dradetro.sales.policy.service.TmcPriceConfigService;

import java.util.List;

public class TmcPriceConfigServiceImpl implements TmcPriceConfigService {

    private TmcPriceConfigDao tmcPriceConfigDao;

    public TmcPriceConfigServiceImpl(TmcPriceConfigDao tmcPriceConfigDao) {
        this.tmcPriceConfigDao = tmcPriceConfigDao;
    }

    @Override
    public List<TmcPriceConfig> findTmcPriceConfigList() {
        return tmcPriceConfigDao.findTmcPriceConfigList();
    }

    @Override
    public TmcPriceConfig getTmcPriceConfigById(long id) {
        return tmcPriceConfigDao.getTmcPriceConfigById(id);
    }

    @Override
    public void addTmcPriceConfig(TmcPriceConfig config) {
        // The id is written into the caller's object, so after the call
        // config.getTmcPriceConfigID() holds the stored key.
        config.setTmcPriceConfigID(tmcPriceConfigDao.generateTmcPriceConfigId());
        tmcPriceConfigDao.addTmcPriceConfig(config);
    }

    @Override
    public void modifyTmcPriceConfig(TmcPriceConfig config) {
        tmcPriceConfigDao.modifyTmcPriceConfig(config);
    }

    @Override
    public void deleteTmcPriceConfig(long id) {
        tmcPriceConfigDao.deleteTmcPriceConfig(id);
    }

    @Override
    public TmcPriceConfig getTmcPriceConfigByAirways(String airways) {
        return tmcPriceConfigDao.getTmcPriceConfigByAirways(airways);
    }
}
