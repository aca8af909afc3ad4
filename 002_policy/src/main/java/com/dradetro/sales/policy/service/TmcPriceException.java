/*
 * Checked exception for the price-expression service layer; each constructor takes an error-code
 * enum and passes it to the CheckedException base, with an optional cause and message parameters.
 */
package com.dradetro.sales.policy.service;

import org.mangocube.corenut.commons.exception.CheckedException;

public class TmcPriceException extends CheckedException {

	public TmcPriceException(Enum errorCode) {
		super(errorCode);
	}

	public TmcPriceException(Enum errorCode, Object... para) {
		super(errorCode, para);
	}

	public TmcPriceException(Enum errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}

	public TmcPriceException(Enum errorCode, Throwable throwable, Object... para) {
		super(errorCode, throwable, para);
	}

}
