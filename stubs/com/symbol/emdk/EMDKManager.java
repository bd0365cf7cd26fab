package com.symbol.emdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.symbol.emdk.barcode.BarcodeManager;

/**
 * Stand-in for Zebra's EMDK (a device SDK that exists only on Zebra terminals): opens at once on
 * the main thread and hands out a barcode manager whose one default scanner reads the barcodes
 * that a run or a test hands to Scanner.handBarcode.
 */
public class EMDKManager {

    public enum FEATURE_TYPE { BARCODE }

    public interface EMDKListener {
        void onOpened(EMDKManager emdkManager);

        void onClosed();
    }

    private final BarcodeManager barcodeManager = new BarcodeManager();

    public static EMDKResults getEMDKManager(Context context, EMDKListener listener) {
        EMDKManager manager = new EMDKManager();
        new Handler(Looper.getMainLooper()).post(() -> listener.onOpened(manager));
        return new EMDKResults(EMDKResults.STATUS_CODE.SUCCESS);
    }

    public Object getInstance(FEATURE_TYPE type) {
        return barcodeManager;
    }

    public void release() {
    }
}
