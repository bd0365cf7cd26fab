package com.symbol.emdk;

/**
 * Stand-in for Zebra's EMDK (see EMDKManager): the result of a request.
 */
public class EMDKResults {

    public enum STATUS_CODE { SUCCESS, FAILURE }

    public STATUS_CODE statusCode;

    public EMDKResults(STATUS_CODE statusCode) {
        this.statusCode = statusCode;
    }
}
