/*
 * Declares create, read, update and delete operations for price configurations identified by a
 * numeric id, plus a lookup by airline code.
 */
package com.dradetro.sales.policy.service;

import com.dradetro.sales.policy.model.TmcPriceConfig;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

/**
 * @Description 航旅代码配置管理 service
 */

@PublishedService
public interface TmcPriceConfigService {

    public List<TmcPriceConfig> findTmcPriceConfigList();

    /**
     * What an unknown id returns is left to the implementation.
     */
    public TmcPriceConfig getTmcPriceConfigById(long id);

    public void addTmcPriceConfig(TmcPriceConfig config);

    public void modifyTmcPriceConfig(TmcPriceConfig config);

    public void deleteTmcPriceConfig(long id);

    /**
     * 航空公司代码
     */
    public TmcPriceConfig getTmcPriceConfigByAirways(String airways);
}
