/*
 * Drives a single barcode scanner through the EMDK library on supported devices. init requests an
 * EMDKManager, which arrives later through onOpened; that stores the manager, gets the
 * BarcodeManager, enables the default scanner with a hardware trigger and only then notifies the
 * OpenedListener. onStatus re-issues read each time the scanner becomes idle, so a read stays
 * armed after each scan. Data listeners attach to the current scanner object, so they only take
 * effect after onOpened; onClosed releases the scanner and manager.
 */
package com.velrivel.android.consumer.emdk;

import android.content.Context;
import android.util.Log;

import com.velrivel.android.consumer.helper.DataHelper;
import com.symbol.emdk.EMDKManager;
import com.symbol.emdk.EMDKResults;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerException;
import com.symbol.emdk.barcode.ScannerInfo;
import com.symbol.emdk.barcode.StatusData;

import java.lang.ref.WeakReference;
import java.util.List;

public class EMDKWrapper implements EMDKManager.EMDKListener, Scanner.StatusListener {

  public static final String TAG = "EMDK";

  /**
   * One shared instance; since the manager and scanner are instance fields, every caller using
   * shared drives the same scanner.
   */
  public static EMDKWrapper shared = new EMDKWrapper();

  private EMDKManager emdkManager = null;
  private BarcodeManager barcodeManager = null;
  private Scanner scanner = null;

  /**
   * Held weakly so the wrapper does not keep an activity alive; get() may return null once it is
   * collected.
   */
  private WeakReference<Context> context;

  private OpenedListener listener = null;

  /**
   * On unsupported devices nothing is stored and no manager is requested, so onOpened never runs
   * and the data listener methods do nothing.
   */
  public void init(Context context, OpenedListener listener) {
    if (!DataHelper.isEMDKAvailable()) {
      Log.d(TAG, "Manufacturer not supported");
      return;
    }

    this.context = new WeakReference<>(context);
    this.listener = listener;

    // Returns at once; the manager itself is delivered asynchronously to onOpened.
    EMDKResults results = EMDKManager.getEMDKManager(this.context.get(), this);

    if (results != null && results.statusCode == EMDKResults.STATUS_CODE.SUCCESS) return;
    else Log.d(TAG, "Failed getting EMDKManager -> " + results.statusCode);
  }

  /**
   * Cancels and disables before removing the status listener and releasing, logging and continuing
   * past each ScannerException so the release is still attempted; clearing the field lets
   * initScanner build a fresh scanner.
   */
  private void deInitScanner() {

    Log.v(TAG, "Deinit scanner");

    if (scanner != null) {

      try {

        scanner.cancelRead();
        scanner.disable();

      } catch (ScannerException e) {
          Log.e(TAG, e.getMessage());
      }

      scanner.removeStatusListener(this);

      try {

        scanner.release();

      } catch (ScannerException e) {
          Log.e(TAG, e.getMessage());
      }

      scanner = null;
    }
  }

  @Override
  public void onOpened(EMDKManager emdkManager) {
    Log.v(TAG, "EMDKManager opened");
    this.emdkManager = emdkManager;
    // Must be set before initScanner, which reads barcodeManager.
    barcodeManager = (BarcodeManager) emdkManager.getInstance(EMDKManager.FEATURE_TYPE.BARCODE);
    initScanner();

    // Called after initScanner so the listener can add data listeners to a scanner that now
    // exists.
    if (listener != null) listener.onOpened();
  }

  @Override
  public void onClosed() {
    deInitScanner();
    if (emdkManager != null) {
      emdkManager.release();
      emdkManager = null;
    }
    if (barcodeManager != null) barcodeManager = null;
  }

  @Override
  public void onStatus(StatusData statusData) {
    StatusData.ScannerStates state = statusData.getState();
    switch (state) {
      case IDLE:
        Log.v(TAG, statusData.getFriendlyName() + " is enabled and idle...");
        // A finished scan returns the scanner to IDLE, so this re-arms reading after every scan
        // without the caller asking.
        read();
        break;
      case WAITING:
        Log.v(TAG, "Scanner is waiting for trigger press...");
        break;
      case SCANNING:
        Log.v(TAG, "Scanning...");
        break;
      case DISABLED:
        Log.v(TAG, statusData.getFriendlyName() + " is disabled.");
        break;
      case ERROR:
        Log.v(TAG, "An error has occurred.");
        break;
      default:
        break;
    }
  }

  /**
   * Any pending read is cancelled first so only one read is ever outstanding.
   */
  public void read() {
    try {
      if (scanner != null) {
        if (scanner.isReadPending()) {
          scanner.cancelRead();
        }
      }
      if (scanner != null) scanner.read();
    } catch (ScannerException de) {
      Log.e(TAG, de.getMessage());
    }
  }

  /**
   * With no scanner yet the listener is dropped, not queued.
   */
  public void addDataListener(Scanner.DataListener listener) {
    if (listener == null) return;
    if (scanner != null) scanner.addDataListener(listener);
  }

  public void removeDataListener(Scanner.DataListener listener) {
    if (listener == null) return;
    if (scanner != null) scanner.removeDataListener(listener);
  }

  /**
   * Needs barcodeManager, so it can only run after onOpened. i tracks the position of info, so
   * getDevice receives that same default entry; with no default entry the scanner stays null.
   */
  public void initScanner() {
    if (scanner != null) {
      Log.d(TAG, "Scanner already initialized");
    } else {
      List<ScannerInfo> scannerList = barcodeManager.getSupportedDevicesInfo();
      if (scannerList == null || scannerList.size() == 0) {
        Log.d(TAG, "No devices found");
      } else {
        int i = 0;
        for (ScannerInfo info : scannerList) {
          if (info.isDefaultScanner()) {
            scanner = barcodeManager.getDevice(scannerList.get(i));
            scanner.addStatusListener(this);
            try {
              scanner.enable();
              // The hardware trigger type is set only if enable succeeds.
              scanner.triggerType = Scanner.TriggerType.HARD;
            } catch (ScannerException e) {
                Log.e(TAG, e.getMessage());
            }
            break;
          }
          i += 1;
        }
      }
    }
  }

  public interface OpenedListener {
    void onOpened();
  }

}
