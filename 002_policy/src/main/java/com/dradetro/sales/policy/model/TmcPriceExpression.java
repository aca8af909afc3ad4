package com.dradetro.sales.policy.model;

import java.io.Serializable;
import java.util.List;

/**
 * A pricing rule. expressionName is its condition: {referSn} placeholders of EvaluateExpressions
 * joined by "&&", which ExpRawDataGenerator fills. netprice is an MVEL formula for the TMC price.
 */
public class TmcPriceExpression implements Serializable {

    private long tmcPriceExpressionID;

    /**
     * For flights the airline code.
     */
    private String corporationSn;

    /**
     * BusinessType.value()
     */
    private String businessType;

    private String expressionName;

    private String netprice;

    /**
     * The service fees saved with a new rule; not read back with it.
     */
    private List<ServiceFeeExpression> serviceFeeExpressions;

    public long getTmcPriceExpressionID() {
        return tmcPriceExpressionID;
    }

    public void setTmcPriceExpressionID(long tmcPriceExpressionID) {
        this.tmcPriceExpressionID = tmcPriceExpressionID;
    }

    public String getCorporationSn() {
        return corporationSn;
    }

    public void setCorporationSn(String corporationSn) {
        this.corporationSn = corporationSn;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getExpressionName() {
        return expressionName;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public String getNetprice() {
        return netprice;
    }

    public void setNetprice(String netprice) {
        this.netprice = netprice;
    }

    public List<ServiceFeeExpression> getServiceFeeExpressions() {
        return serviceFeeExpressions;
    }

    public void setServiceFeeExpressions(List<ServiceFeeExpression> serviceFeeExpressions) {
        this.serviceFeeExpressions = serviceFeeExpressions;
    }

}
