/* Stand-in for the outside service framework (org.mangocube), which no registry serves. */
package org.mangocube.corenut.pf.core;

/**
 * Marks an interface whose methods DaoFactory runs as statements.
 */
public interface DataAccessObject {
}
