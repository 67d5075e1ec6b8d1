/*
 * Price-module exception that only forwards its arguments to BaseServiceException, so an error is
 * raised either from a BaseErrorCode or from a raw error-code string, each with or without an
 * extra cause message.
 */
package com.ixdeto.price.exception;

import com.ixdeto.common.exception.BaseErrorCode;
import com.ixdeto.common.exception.BaseServiceException;

public class PrsException extends BaseServiceException {
    private static final long serialVersionUID = 1L;

    public PrsException(BaseErrorCode retCode) {
        super(retCode);
    }

    public PrsException(BaseErrorCode retCode, String causeMsg) {
        super(retCode, causeMsg);
    }

    public PrsException(String errorCode) {
        super(errorCode);
    }

    public PrsException(String errorCode, String causeMsg) {
        super(errorCode, causeMsg);
    }

}
