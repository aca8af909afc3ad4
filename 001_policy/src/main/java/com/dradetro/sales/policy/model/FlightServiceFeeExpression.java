/*
 * Extends the service-fee expression with a trip type and a calculation unit for flight cashback
 * rules; both fields start null and change only through their setters, with no checks.
 */
package com.dradetro.sales.policy.model;

public class FlightServiceFeeExpression extends ServiceFeeExpression {

    /**
     * 行程类型 (返现规则用，其他为null，返现规则必填)
     */
    private TripType tripType;
    
    /**
     * 航旅返现计算单位
     */
    private FlightCalculateUnit flightCalculateUnit;
    
	public TripType getTripType() {
		return tripType;
	}
	public void setTripType(TripType tripType) {
		this.tripType = tripType;
	}
	/**
	 * Null until set; otherwise TRADE or SEGMENT.
	 */
	public FlightCalculateUnit getFlightCalculateUnit() {
		return flightCalculateUnit;
	}
	public void setFlightCalculateUnit(FlightCalculateUnit flightCalculateUnit) {
		this.flightCalculateUnit = flightCalculateUnit;
	}
	
}
