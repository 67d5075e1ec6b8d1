/*
 * Small stand-in for the maker's common library (not served by any registry): only the members
 * that this project calls.
 */
package com.ixdeto.common.exception;

public interface BaseErrorCode {

    String getErrorCode();

    String getMessage();
}
