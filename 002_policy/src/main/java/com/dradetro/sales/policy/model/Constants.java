/*
 * Flag strings for whether a price configuration exists.
 */
package com.dradetro.sales.policy.model;

public class Constants {

    public static final String NO_TMCPRICE_CONFIG = "NO";

    public static final String HAS_TMCPRICE_CONFIG = "YES";

}
