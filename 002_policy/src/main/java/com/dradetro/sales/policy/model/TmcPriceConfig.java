/*
 * Serializable holder of a TMC price config id and an airline code, whose private fields are set
 * and read through plain getters and setters.
 */
package com.dradetro.sales.policy.model;

import java.io.Serializable;

/**
 * An airline that has a TMC price config.
 */
public class TmcPriceConfig implements Serializable {

    /**
     * Stays 0 until set, because it is a primitive long.
     */
    private long tmcPriceConfigID;

    /**
     * 航空公司代码
     */
    private String airways;

    public long getTmcPriceConfigID() {
        return tmcPriceConfigID;
    }

    public void setTmcPriceConfigID(long tmcPriceConfigID) {
        this.tmcPriceConfigID = tmcPriceConfigID;
    }

    public String getAirways() {
        return airways;
    }

    public void setAirways(String airways) {
        this.airways = airways;
    }

}
