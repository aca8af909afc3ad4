/* Stand-in for the outside service framework (org.mangocube), which no registry serves. */
package org.mangocube.corenut.pf.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Update {
}
