package com.vivo.mobilead.nativead;

/**
 * Stand-in for the vivo ad SDK's native ad request: the position id.
 */
public class NativeAdParams {
    final String posId;

    private NativeAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public NativeAdParams build() {
            return new NativeAdParams(posId);
        }
    }
}
