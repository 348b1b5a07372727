package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo game SDK's handler of missed orders.
 */
public interface OrderResultEventHandler {
    void process(OrderResultInfo orderResultInfo);
}
