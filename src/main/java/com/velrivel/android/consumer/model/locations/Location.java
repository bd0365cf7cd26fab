/*
 * A location record; all its fields come from NamedRecord.
 */
package com.velrivel.android.consumer.model.locations;

import com.velrivel.android.consumer.model.NamedRecord;

public class Location extends NamedRecord {
}
