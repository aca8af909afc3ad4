/*
 * Names the product types a single flight cashback rule item can apply to, each paired with the
 * lowercase code returned by value().
 */
package com.dradetro.sales.policy.model;

/**  
 * @Description 航旅返现单项计算规则的产品类型
 */
public enum FlightProductType {

	ND("nd"), 		
	NS("ns"), 		
	PRPRE("prpre"), 	
	PRPOST("prpost"), 	
	ALL("all");
	
	private final String value;
	
	public String value() {
		return value;
	}
	
	FlightProductType(String value) {
		this.value = value;
	}
}
