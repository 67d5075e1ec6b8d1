package com.ixdeto.price.cmp;

/**
 * One step of a price calculation chain.
 */
public interface PrsCmp {

    void execute(PrsCalContext context);
}
