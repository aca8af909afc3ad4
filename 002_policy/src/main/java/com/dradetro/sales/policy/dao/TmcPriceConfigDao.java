/*
 * Declares create, read, update and delete operations for price configuration records, backed by
 * the statements in the XML resource named by DaoConfig. Records are addressed by a numeric
 * configId that generateTmcPriceConfigId can supply, or looked up by airline code string. The list
 * query takes no filter.
 */
package com.dradetro.sales.policy.dao;

import com.dradetro.sales.policy.model.TmcPriceConfig;

import java.util.List;

import org.mangocube.corenut.pf.core.DataAccessObject;
import org.mangocube.corenut.pf.core.annotation.DaoConfig;
import org.mangocube.corenut.pf.core.annotation.Delete;
import org.mangocube.corenut.pf.core.annotation.Insert;
import org.mangocube.corenut.pf.core.annotation.Parameter;
import org.mangocube.corenut.pf.core.annotation.Select;
import org.mangocube.corenut.pf.core.annotation.Update;

@DaoConfig(resource = "com/dradetro/sales/policy/dao/TmcPriceConfigDao.xml")
public interface TmcPriceConfigDao extends DataAccessObject {

    /**
     * Returns every configuration record, since no parameter narrows the query. rtnTypeParameter
     * names the element type that erasure would otherwise hide.
     */
    @Select(rtnTypeParameter = TmcPriceConfig.class)
    List<TmcPriceConfig> findTmcPriceConfigList();

    @Select
    TmcPriceConfig getTmcPriceConfigById(@Parameter(name = "configId")
    final long configId);

    @Insert
    void addTmcPriceConfig(@Parameter(name = "tmcPriceConfig")
    final TmcPriceConfig tmcPriceConfig);

    @Update
    void modifyTmcPriceConfig(@Parameter(name = "tmcPriceConfig")
    final TmcPriceConfig tmcPriceConfig);

    @Delete
    void deleteTmcPriceConfig(@Parameter(name = "configId")
    final long configId);

    @Select
    long generateTmcPriceConfigId();

    /**
     * Looks a configuration up by its airways string and expects at most one match, as the return
     * type is a single record.
     */
    @Select
    TmcPriceConfig getTmcPriceConfigByAirways(@Parameter(name = "airways")
    String airways);

}
