/* Stand-in for the outside service framework (org.mangocube), which no registry serves. */
package org.mangocube.corenut.commons.exception;

import java.util.Arrays;

/**
 * A checked exception that carries an error code; its message is the code's name followed by the
 * parameters.
 */
public class CheckedException extends Exception {

    private final Enum errorCode;

    public CheckedException(Enum errorCode) {
        this(errorCode, (Throwable) null);
    }

    public CheckedException(Enum errorCode, Object... para) {
        this(errorCode, null, para);
    }

    public CheckedException(Enum errorCode, Throwable throwable) {
        this(errorCode, throwable, new Object[0]);
    }

    public CheckedException(Enum errorCode, Throwable throwable, Object... para) {
        super(para.length == 0 ? errorCode.name() : errorCode.name() + " " + Arrays.toString(para), throwable);
        this.errorCode = errorCode;
    }

    public Enum getErrorCode() {
        return errorCode;
    }
}
