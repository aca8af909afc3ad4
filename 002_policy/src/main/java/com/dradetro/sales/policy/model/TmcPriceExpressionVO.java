package com.dradetro.sales.policy.model;

import java.io.Serializable;

/**
 * An added rule in display form, and whether its airline has a TMC price config.
 */
public class TmcPriceExpressionVO implements Serializable {

    private TmcPriceExpression tmcPriceExpression;

    /**
     * Constants.HAS_TMCPRICE_CONFIG or Constants.NO_TMCPRICE_CONFIG
     */
    private String hasTmcPriceConfig;

    public TmcPriceExpression getTmcPriceExpression() {
        return tmcPriceExpression;
    }

    public void setTmcPriceExpression(TmcPriceExpression tmcPriceExpression) {
        this.tmcPriceExpression = tmcPriceExpression;
    }

    public String getHasTmcPriceConfig() {
        return hasTmcPriceConfig;
    }

    public void setHasTmcPriceConfig(String hasTmcPriceConfig) {
        this.hasTmcPriceConfig = hasTmcPriceConfig;
    }

}
