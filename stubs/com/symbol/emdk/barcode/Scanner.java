package com.symbol.emdk.barcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Zebra's EMDK (see com.symbol.emdk.EMDKManager): the terminal's barcode scanner. No
 * hardware reads here: handBarcode gives the enabled scanner a barcode, which reaches its data
 * listeners as a read does when one is pending; then the scanner goes idle, as after a real read.
 */
public class Scanner {

    public enum TriggerType { HARD, SOFT }

    public interface DataListener {
        void onData(ScanDataCollection scanDataCollection);
    }

    public interface StatusListener {
        void onStatus(StatusData statusData);
    }

    private static Scanner enabled;

    public TriggerType triggerType = TriggerType.HARD;

    private final ScannerInfo info;
    private final List<DataListener> dataListeners = new ArrayList<>();
    private final List<StatusListener> statusListeners = new ArrayList<>();
    private boolean readPending;

    Scanner(ScannerInfo info) {
        this.info = info;
    }

    /** Hands a barcode to the enabled scanner; false when no read was waiting for it. */
    public static boolean handBarcode(String barcode) {
        Scanner scanner = enabled;
        if (scanner == null || !scanner.readPending) return false;
        scanner.readPending = false;
        ScanDataCollection collection = new ScanDataCollection(ScannerResults.SUCCESS, barcode);
        for (DataListener listener : new ArrayList<>(scanner.dataListeners)) listener.onData(collection);
        scanner.status(StatusData.ScannerStates.IDLE);
        return true;
    }

    public void enable() throws ScannerException {
        enabled = this;
        status(StatusData.ScannerStates.IDLE);
    }

    public void disable() throws ScannerException {
        if (enabled == this) enabled = null;
        readPending = false;
        status(StatusData.ScannerStates.DISABLED);
    }

    public void release() throws ScannerException {
        if (enabled == this) enabled = null;
    }

    public void read() throws ScannerException {
        if (enabled != this) throw new ScannerException("Scanner not enabled");
        readPending = true;
    }

    public void cancelRead() throws ScannerException {
        readPending = false;
    }

    public boolean isReadPending() {
        return readPending;
    }

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    private void status(StatusData.ScannerStates state) {
        StatusData data = new StatusData(state, info.getFriendlyName());
        for (StatusListener listener : new ArrayList<>(statusListeners)) listener.onStatus(data);
    }
}
