package com.symbol.emdk.barcode;

/**
 * Stand-in for Zebra's EMDK (see com.symbol.emdk.EMDKManager): a scanner failure.
 */
public class ScannerException extends Exception {

    public ScannerException(String message) {
        super(message);
    }
}
