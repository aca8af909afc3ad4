/*
 * Abstract precondition type for service fee calculation, with no fields of its own.
 */
package com.dradetro.sales.policy.model;

public abstract class ServiceFeeCalculatePreCondition extends CalculatePrecondition {
}
