/*
 * Declares the operations on named price expressions, each owned by a corporation and backed by
 * statements in the XML resource named by DaoConfig. Expressions are listed per corporation and
 * business type, found by name within a corporation, or fetched by id. New ids come from
 * generateTmcPriceExpressionId. The stored net price can be changed on its own through
 * updateNetprice without rewriting the whole expression.
 */
package com.dradetro.sales.policy.dao;

import com.dradetro.sales.policy.model.TmcPriceExpression;

import java.util.List;

import org.mangocube.corenut.pf.core.DaoException;
import org.mangocube.corenut.pf.core.DataAccessObject;
import org.mangocube.corenut.pf.core.annotation.DaoConfig;
import org.mangocube.corenut.pf.core.annotation.Delete;
import org.mangocube.corenut.pf.core.annotation.Insert;
import org.mangocube.corenut.pf.core.annotation.Parameter;
import org.mangocube.corenut.pf.core.annotation.Select;
import org.mangocube.corenut.pf.core.annotation.Update;

@DaoConfig(resource = "com/dradetro/sales/policy/dao/TmcPriceExpressionDao.xml")
public interface TmcPriceExpressionDao extends DataAccessObject {

    /**
     * Lists one corporation's expressions for one business type, which is a plain string such as
     * the values of BusinessType.
     */
    @Select(rtnTypeParameter = TmcPriceExpression.class)
    List<TmcPriceExpression> findConfigExpression(@Parameter(name = "corporationSn")
    String corporationSn, @Parameter(name = "businessType")
    String businessType);

    /**
     * A name is looked up within one corporation, so the same name may exist under different
     * corporations; a single result is expected.
     */
    @Select
    TmcPriceExpression findExpressionByName(@Parameter(name = "expressionName")
    String expressionName, @Parameter(name = "corporationSn")
    String corporationSn);

    @Select
    TmcPriceExpression getConfigExpressionById(@Parameter(name = "configExpressionId")
    long configExpressionId);

    @Insert
    void addConfigExpression(@Parameter(name = "tmcPriceExpression")
    TmcPriceExpression tmcPriceExpression);

    @Update
    void modifyConfigExpression(@Parameter(name = "tmcPriceExpression")
    TmcPriceExpression tmcPriceExpression);

    @Select
    long generateTmcPriceExpressionId() throws DaoException;

    /**
     * Writes only the net price column of one expression. The price is passed as a string, so
     * callers must format it before the call.
     */
    @Update
    void updateNetprice(@Parameter(name = "configExpressionId")
    long configExpressionId, @Parameter(name = "netprice")
    String netprice);

    /**
     * The expression's service fee rows go with it.
     */
    @Delete
    void deleteConfigExpression(@Parameter(name = "configExpressionId")
    long configExpressionId);

}
