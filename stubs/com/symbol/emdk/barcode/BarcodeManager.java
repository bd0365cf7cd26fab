package com.symbol.emdk.barcode;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Zebra's EMDK (see com.symbol.emdk.EMDKManager): one default scanner.
 */
public class BarcodeManager {

    private final ScannerInfo info = new ScannerInfo("Scanner stand-in", true);

    /**
     * This stub lists one fixed scanner, where EMDK lists the device's own scanners.
     */
    public List<ScannerInfo> getSupportedDevicesInfo() {
        return Collections.singletonList(info);
    }

    public Scanner getDevice(ScannerInfo scannerInfo) {
        return new Scanner(scannerInfo);
    }
}
