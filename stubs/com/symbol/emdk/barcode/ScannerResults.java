package com.symbol.emdk.barcode;

/**
 * Stand-in for Zebra's EMDK (see com.symbol.emdk.EMDKManager): how a read ended.
 */
public enum ScannerResults { SUCCESS, FAILURE }
