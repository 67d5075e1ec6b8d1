/*
 * Small stand-in for the maker's common library (not served by any registry): only the members
 * that this project calls.
 */
package com.ixdeto.common.enums;

public enum AccessWayEnum {
    H5, APP, WECHAT
}
