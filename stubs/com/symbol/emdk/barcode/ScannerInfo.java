package com.symbol.emdk.barcode;

/**
 * Stand-in for Zebra's EMDK (see com.symbol.emdk.EMDKManager): a scanner's description.
 */
public class ScannerInfo {

    private final String friendlyName;
    private final boolean defaultScanner;

    ScannerInfo(String friendlyName, boolean defaultScanner) {
        this.friendlyName = friendlyName;
        this.defaultScanner = defaultScanner;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public boolean isDefaultScanner() {
        return defaultScanner;
    }
}
