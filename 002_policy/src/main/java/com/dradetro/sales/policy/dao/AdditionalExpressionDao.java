/*
 * Declares the database operations for service fee expression rows; the statements themselves live
 * in the XML resource named by DaoConfig, and each Parameter name is the label those statements
 * use for the argument.
 */
package com.dradetro.sales.policy.dao;

import com.dradetro.sales.policy.model.ServiceFeeExpressionModel;

import java.util.List;

import org.mangocube.corenut.pf.core.DataAccessObject;
import org.mangocube.corenut.pf.core.annotation.DaoConfig;
import org.mangocube.corenut.pf.core.annotation.Insert;
import org.mangocube.corenut.pf.core.annotation.Parameter;
import org.mangocube.corenut.pf.core.annotation.Select;

@DaoConfig(resource = "com/dradetro/sales/policy/dao/AdditionalExpressionDao.xml")
public interface AdditionalExpressionDao extends DataAccessObject {

    @Insert
    void addServiceFeeExpression(@Parameter(name = "serviceFeeExpression")
    ServiceFeeExpressionModel serviceFeeExpressionModel);

    @Select
    public long generateServiceFeeExpressionId();

    /**
     * Reads all service fee rows tied to one price expression id. rtnTypeParameter gives the
     * list's element type, which generics erase at runtime.
     */
    @Select(rtnTypeParameter = ServiceFeeExpressionModel.class)
    public List<ServiceFeeExpressionModel> getServiceFeeExpressionsByTmcPriceId(@Parameter(name = "tmcPriceExpressionId")
    long tmcPriceExpressionId);

}
