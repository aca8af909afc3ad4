/*
 * Expands {sn} placeholders in a price expression's name by looking up each serial number through
 * the DAO. Both methods run the same scan-and-replace loop and write the result back into the
 * expression name in place. They differ only in what is substituted: a display name for operators,
 * or an expression value that can be parsed.
 */
package com.dradetro.sales.policy.service.impl;

import com.dradetro.sales.policy.dao.EvaluateExpressionDao;
import com.dradetro.sales.policy.model.EvaluateExpression;
import com.dradetro.sales.policy.model.TmcPriceExpression;
import com.dradetro.sales.policy.service.ExpRawDataGenerator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExpRawDataGeneratorImpl implements ExpRawDataGenerator {

	private static final Log log = LogFactory
			.getLog(ExpRawDataGeneratorImpl.class);

	private EvaluateExpressionDao evaluateExpressionDao;

	public ExpRawDataGeneratorImpl(EvaluateExpressionDao evaluateExpressionDao) {
		this.evaluateExpressionDao = evaluateExpressionDao;
	}

	@Override
	public void generateRawExpressionForOperate(
			TmcPriceExpression tmcPriceExpression) {

		String beforeFill = tmcPriceExpression.getExpressionName();
		log.info("before fill " + beforeFill);
		// Matches a brace pair with no opening brace inside, so "{A1}*{B2}" yields "{A1}" and then
		// "{B2}"; the matcher scans the unchanged original while edits go into the buffer.
		Matcher m = Pattern.compile("\\{([^\\{]*)\\}").matcher(beforeFill);
		StringBuffer sb = new StringBuffer(beforeFill);
		while (m.find()) {
			// 将原表达式中的 {编号} 占位符逐个替换为对应公式的配置名称
			String expHolder = m.group();
			// Strips the braces, so "{A1}" gives the serial number "A1".
			String exp = expHolder.substring(1, expHolder.length() - 1);
			EvaluateExpression evaluateExpression = evaluateExpressionDao.getEvaluateExpressionBySn(exp);
			// Replaces the first remaining occurrence of the placeholder, so a repeated
			// placeholder is consumed once per match, left to right.
			sb.replace(sb.indexOf(expHolder), sb.indexOf(expHolder)
					+ expHolder.length(), evaluateExpression.getConfigTotalName());
		}

		log.info("after fill " + sb.toString());

		tmcPriceExpression.setExpressionName(sb.toString());
	}

	@Override
	public void generateRawExpressionForBusiness(
			TmcPriceExpression tmcPriceExpression) {
		String beforeFill = tmcPriceExpression.getExpressionName();
		log.info("before fill " + beforeFill);
		Matcher m = Pattern.compile("\\{([^\\{]*)\\}").matcher(beforeFill);
		StringBuffer sb = new StringBuffer(beforeFill);
		while (m.find()) {
			// 将原表达式中的 {编号} 占位符逐个替换为对应公式的表达式值
			String expHolder = m.group();
			String exp = expHolder.substring(1, expHolder.length() - 1);
			EvaluateExpression evaluateExpression = evaluateExpressionDao.getEvaluateExpressionBySn(exp);
			// Same substitution as the display method, but inserts the expression value.
			sb.replace(sb.indexOf(expHolder), sb.indexOf(expHolder)
					+ expHolder.length(), evaluateExpression.getExpValue());
		}
		log.info("after fill " + sb.toString());
		tmcPriceExpression.setExpressionName(sb.toString());
	}
}
