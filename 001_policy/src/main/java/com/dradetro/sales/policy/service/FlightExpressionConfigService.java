package com.dradetro.sales.policy.service;

import com.dradetro.sales.policy.model.BusinessType;
import com.dradetro.sales.policy.model.CalculatePrecondition;
import com.dradetro.sales.policy.model.TmcPriceExpression;
import com.dradetro.sales.policy.model.TmcPriceExpressionVO;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

/**
 * @Description 航旅表达式配置管理 service
 */

@PublishedService
public interface FlightExpressionConfigService{
    
    /**
     * 新增配置表达式
     * 
     * @param expression
     * @param condition
     * @throws TmcPriceException
     */
    public TmcPriceExpressionVO addConfigExpression(TmcPriceExpression expression,
            CalculatePrecondition condition) throws TmcPriceException;

    /**
     * 删除配置的表达式
     * @param id
     * @throws TmcPriceException
     */
    void deleteConfigExpression(long id) throws TmcPriceException;

    /**
     * 查询配置的表达式
     * 
     * @param airways
     * @param type 采购价类型 flight为航旅代码
     * @throws TmcPriceException
     */
    List<TmcPriceExpression> findConfigExpression(String airways, BusinessType type) throws TmcPriceException;

    /**
     * 更新表达式净价
     * 
     * @param id
     * @param netPrice
     */
    public void updateNetprice(long id, String netPrice);

}
