/* Stand-in for the outside service framework (org.mangocube), which no registry serves. */
package org.mangocube.corenut.pf.core;

public class DaoException extends Exception {

    public DaoException(Throwable cause) {
        super(cause);
    }
}
