package com.dradetro.sales.policy.model;

/**
 * 
 * @Description 航旅采购价表达式预算条件
 */
public class FlightTmcPriceCalculatePreCondition extends TmcPriceCalculatePreCondition {

    /**
     * 产品类型 (建议规则必填)
     */
    private FlightProductType flightProductType;
    /**
     * 航空公司、运价表名称
     */
    private String airways;

    /**
     * get flight ProductType
     */
    public FlightProductType getFlightProductType() {
        return flightProductType;
    }

    /**
     * get flight product type value
     */
    public String getFlightProductTypeValue() {
        // Throws NullPointerException if no product type was set; getFlightProductType returns
        // null in that case instead.
        return flightProductType.value();
    }

    /**
     * set flight productType
     * 
     * @param flightProductType
     */
    public void setFlightProductType(FlightProductType flightProductType) {
        // Null is accepted here, but getFlightProductTypeValue then fails.
        this.flightProductType = flightProductType;
    }

    /**
     * get Airways
     */
    public String getAirways() {
        return airways;
    }

    /**
     * set Airways
     * 
     * @param airways
     */
    public void setAirways(String airways) {
        this.airways = airways;
    }

}
