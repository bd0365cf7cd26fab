package com.symbol.emdk.barcode;

import java.util.ArrayList;

/**
 * Stand-in for Zebra's EMDK (see com.symbol.emdk.EMDKManager): the barcodes of one read.
 */
public class ScanDataCollection {

    public static class ScanData {
        private final String data;

        ScanData(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }

    private final ScannerResults result;
    private final ArrayList<ScanData> scanData = new ArrayList<>();

    /**
     * In this stub each collection holds exactly one barcode, while EMDK can report several
     * barcodes from one read.
     */
    ScanDataCollection(ScannerResults result, String data) {
        this.result = result;
        scanData.add(new ScanData(data));
    }

    public ScannerResults getResult() {
        return result;
    }

    public ArrayList<ScanData> getScanData() {
        return scanData;
    }
}
