/*
 * Lists the units a flight cashback rule calculates by, each paired with the lowercase code
 * returned by value().
 */
package com.dradetro.sales.policy.model;

/**  
 * @Description 航旅返现计算规则计算单位
 */
public enum FlightCalculateUnit {

	TRADE("trade"), 
	SEGMENT("segment");

	private final String value;

	public String value() {
		return value;
	}

	FlightCalculateUnit(String value) {
		this.value = value;
	}
}
