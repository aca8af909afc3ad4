/*
 * One comparison condition kept as left value, operator and right value. It can render itself as
 * an expression string or as a short display name. Rows are stored and found through
 * EvaluateExpressionDao by id, by referSn, or by all three parts.
 */
package com.dradetro.sales.policy.model;

import java.io.Serializable;

public class EvaluateExpression implements Serializable {

    private static final String WILDCARD_VALUE = "true";

    private long expressionID;

    private String referSn;

    private String leftValue;

    private String operator;

    private String rightValue;

    /**
     * Builds leftValue, operator and the quoted right value, e.g. travelTypeValue, == and
     * OnBusiness give travelTypeValue=='OnBusiness'. The "all" test is case-sensitive.
     */
    public String getExpValue() {
        if ("all".equals(rightValue)) {
            //分销渠道为全部，创建表达式为：true
            return WILDCARD_VALUE;
        }
        return leftValue + operator + "'" + rightValue + "'";
    }

    /**
     * Cuts leftValue before "Value" and appends "==" and the uppercased right value, so
     * travelTypeValue and OnBusiness give travelType==ONBUSINESS. "==" is used whatever the stored
     * operator, and leftValue without "Value" leaves only ==ONBUSINESS.
     */
    public String getConfigTotalName() {
        StringBuffer stringBuffer = new StringBuffer();
        if (leftValue.contains("Value")) {
            String sub = leftValue.substring(0, leftValue.indexOf("Value"));
            stringBuffer.append(sub);
        }
        stringBuffer.append(OperatorOption.EQUAL.value());
        stringBuffer.append(rightValue.toUpperCase());
        return stringBuffer.toString();
    }

    public String getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public long getExpressionID() {
        return expressionID;
    }

    public void setExpressionID(long expressionID) {
        this.expressionID = expressionID;
    }

    public String getReferSn() {
        return referSn;
    }

    public void setReferSn(String referSn) {
        this.referSn = referSn;
    }

}
