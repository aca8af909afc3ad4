package com.dradetro.sales.policy.service;

import com.dradetro.sales.policy.model.TmcPriceExpression;

/**
 * 公式生成器，已生成页面展示的运营公式 和 公式自本身表达式输入业务层的真实公式
 * 
 */
public interface ExpRawDataGenerator {

	/**
	 * 生成返回给页面的运营公式
	 */
	void generateRawExpressionForOperate(TmcPriceExpression tmcPriceExpression);

	/**
	 * 生成给到业务层的表达式，可以直接解析
	 */
	void generateRawExpressionForBusiness(TmcPriceExpression tmcPriceExpression);

}
