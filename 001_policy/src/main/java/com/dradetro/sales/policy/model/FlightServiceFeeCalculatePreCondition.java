/*
 * Extends the inherited service-fee precondition with a trip type and a flight segment for flight
 * cashback calculation; both are plain fields, and neither setter checks its value.
 */
package com.dradetro.sales.policy.model;

/**
 * 
 * @Description 航旅返现规则预算条件
 */
public class FlightServiceFeeCalculatePreCondition extends ServiceFeeCalculatePreCondition {

    /**
     * 行程类型 (返现规则必填)
     */
    private TripType tripType;
    /**
     * 航段 0：默认计算方式 1：第一航段 2：第二航段 3：第三航段
     */
    private int flightSegment;
    
	/**
	 * 0 selects the default calculation and 1 to 3 pick a segment, but any int can be stored here.
	 */
	public int getFlightSegment() {
		return flightSegment;
	}

	public void setFlightSegment(int flightSegment) {
		this.flightSegment = flightSegment;
	}

	public TripType getTripType() {
		return tripType;
	}

	public void setTripType(TripType tripType) {
		this.tripType = tripType;
	}

}
