package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo game SDK's order result: which order, its transaction and its amount.
 */
public class OrderResultInfo {
    private final String cpOrderNumber;
    private final String transNo;
    private final String productPrice;

    public OrderResultInfo(String cpOrderNumber, String transNo, String productPrice) {
        this.cpOrderNumber = cpOrderNumber;
        this.transNo = transNo;
        this.productPrice = productPrice;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getProductPrice() {
        return productPrice;
    }

    @Override
    public String toString() {
        return "OrderResultInfo{" + cpOrderNumber + ", " + transNo + ", " + productPrice + "}";
    }
}
