package com.dradetro.sales.policy;

import com.dradetro.sales.policy.dao.AdditionalExpressionDao;
import com.dradetro.sales.policy.dao.EvaluateExpressionDao;
import com.dradetro.sales.policy.dao.TmcPriceConfigDao;
import com.dradetro.sales.policy.dao.TmcPriceExpressionDao;
import com.dradetro.sales.policy.service.ExpRawDataGenerator;
import com.dradetro.sales.policy.service.FlightExpressionConfigService;
import com.dradetro.sales.policy.service.TmcPriceConfigService;
import com.dradetro.sales.policy.service.impl.ExpRawDataGeneratorImpl;
import com.dradetro.sales.policy.service.impl.FlightExpressionConfigServiceImpl;
import com.dradetro.sales.policy.service.impl.TmcPriceConfigServiceImpl;

import org.mangocube.corenut.pf.core.DaoFactory;

/**
 * Does the service container's part and no more: the DAOs on an in-memory H2 database and the
 * services built on them.
 */
public class PolicyExample {

    public final ExpRawDataGenerator expRawDataGenerator;

    public final TmcPriceConfigService tmcPriceConfigService;

    public final FlightExpressionConfigService flightExpressionConfigService;

    public PolicyExample(String database) {
        DaoFactory daoFactory = new DaoFactory("jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1;"
            + "INIT=RUNSCRIPT FROM 'classpath:com/dradetro/sales/policy/dao/schema.sql'");
        TmcPriceConfigDao tmcPriceConfigDao = daoFactory.create(TmcPriceConfigDao.class);
        TmcPriceExpressionDao tmcPriceExpressionDao = daoFactory.create(TmcPriceExpressionDao.class);
        EvaluateExpressionDao evaluateExpressionDao = daoFactory.create(EvaluateExpressionDao.class);
        AdditionalExpressionDao additionalExpressionDao = daoFactory.create(AdditionalExpressionDao.class);
        expRawDataGenerator = new ExpRawDataGeneratorImpl(evaluateExpressionDao);
        tmcPriceConfigService = new TmcPriceConfigServiceImpl(tmcPriceConfigDao);
        flightExpressionConfigService = new FlightExpressionConfigServiceImpl(tmcPriceExpressionDao,
            evaluateExpressionDao, additionalExpressionDao, tmcPriceConfigDao, expRawDataGenerator);
    }
}
