package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo game SDK's pay result callback.
 */
public interface VivoPayCallback {
    void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo);
}
