/*
 * Declares the database operations for single comparison conditions (left value, operator, right
 * value), with statements kept in the XML resource named by DaoConfig. A condition can be created
 * with an id taken from generateEvaluateExpressionId, found by its three parts, or found by its
 * referSn.
 */
package com.dradetro.sales.policy.dao;

import com.dradetro.sales.policy.model.EvaluateExpression;

import org.mangocube.corenut.pf.core.DaoException;
import org.mangocube.corenut.pf.core.DataAccessObject;
import org.mangocube.corenut.pf.core.annotation.DaoConfig;
import org.mangocube.corenut.pf.core.annotation.Insert;
import org.mangocube.corenut.pf.core.annotation.Parameter;
import org.mangocube.corenut.pf.core.annotation.Select;

@DaoConfig(resource = "com/dradetro/sales/policy/dao/EvaluateExpressionDao.xml")
public interface EvaluateExpressionDao extends DataAccessObject {

    /**
     * Matches a stored condition on all three parts at once, so it can be used to see whether an
     * identical condition already exists.
     */
    @Select
    EvaluateExpression getEvaluateExpressionByCondition(@Parameter(name = "leftValue")
    final String leftValue, @Parameter(name = "operator")
    final String operator, @Parameter(name = "rightValue")
    final String rightValue);

    @Insert
    void addEvaluateExpression(@Parameter(name = "evaluateExpression")
    EvaluateExpression evaluateExpression);

    @Select
    long generateEvaluateExpressionId() throws DaoException;

    @Select
    EvaluateExpression getEvaluateExpressionBySn(@Parameter(name = "referSn")
    String referSn);
}
