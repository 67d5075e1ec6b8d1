/*
 * Small stand-in for the maker's common library (not served by any registry): only the members
 * that this project calls.
 */
package com.ixdeto.common;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseDO implements Serializable {

    private static final long serialVersionUID = 1L;

    protected static final Logger log = LoggerFactory.getLogger(BaseDO.class);
}
