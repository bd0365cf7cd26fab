/*
 * A bagging type record; all its fields come from NamedRecord.
 */
package com.velrivel.android.consumer.model.baggingtypes;

import com.velrivel.android.consumer.model.NamedRecord;

public class BaggingType extends NamedRecord {
}
