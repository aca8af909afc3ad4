package com.dradetro.sales.policy;

import com.dradetro.sales.policy.dao.TmcPriceConfigDao;
import com.dradetro.sales.policy.service.TmcPriceConfigService;
import com.dradetro.sales.policy.service.impl.TmcPriceConfigServiceImpl;

import org.mangocube.corenut.pf.core.DaoFactory;

/**
 * Does the service container's part and no more: the DAOs on an in-memory H2 database and the
 * services built on them.
 */
public class PolicyExample {

    public final TmcPriceConfigService tmcPriceConfigService;

    public PolicyExample(String database) {
        DaoFactory daoFactory = new DaoFactory("jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1;"
            + "INIT=RUNSCRIPT FROM 'classpath:com/dradetro/sales/policy/dao/schema.sql'");
        TmcPriceConfigDao tmcPriceConfigDao = daoFactory.create(TmcPriceConfigDao.class);
        tmcPriceConfigService = new TmcPriceConfigServiceImpl(tmcPriceConfigDao);
    }
}
