/* Stand-in for the outside service framework (org.mangocube), which no registry serves. */
package org.mangocube.corenut.pf.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The name under which the statement reads this argument.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Parameter {

    String name();
}
