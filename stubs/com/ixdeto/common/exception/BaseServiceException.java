/*
 * Small stand-in for the maker's common library (not served by any registry): only the members
 * that this project calls.
 */
package com.ixdeto.common.exception;

public class BaseServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String errorCode;

    public BaseServiceException(BaseErrorCode retCode) {
        this(retCode, null);
    }

    public BaseServiceException(BaseErrorCode retCode, String causeMsg) {
        super(causeMsg == null ? retCode.getMessage() : retCode.getMessage() + ": " + causeMsg);
        this.errorCode = retCode.getErrorCode();
    }

    public BaseServiceException(String errorCode) {
        this(errorCode, null);
    }

    public BaseServiceException(String errorCode, String causeMsg) {
        super(causeMsg == null ? errorCode : errorCode + ": " + causeMsg);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
