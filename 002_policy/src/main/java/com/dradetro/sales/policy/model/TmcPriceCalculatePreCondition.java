/*
 * Abstract precondition type for price calculation, with no fields of its own.
 */
package com.dradetro.sales.policy.model;

public abstract class TmcPriceCalculatePreCondition extends CalculatePrecondition {

}
