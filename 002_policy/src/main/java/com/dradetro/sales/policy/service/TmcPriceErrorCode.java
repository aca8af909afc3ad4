package com.dradetro.sales.policy.service;

/**
 * The error codes that TmcPriceException carries.
 */
public enum TmcPriceErrorCode {

	EXPRESSION_EXISTS, EXPRESSION_NOT_FOUND, NO_VALID_EXPRESSION, DATA_ACCESS_FAILED

}
