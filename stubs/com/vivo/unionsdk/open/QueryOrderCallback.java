package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo game SDK's order query callback.
 */
public interface QueryOrderCallback {
    void onResult(int resultCode, OrderResultInfo orderResultInfo);
}
