/*
 * A substitution type, with only the members NamedRecord gives it.
 */
package com.velrivel.android.consumer.model.substitutiontypes;

import com.velrivel.android.consumer.model.NamedRecord;

public class SubstitutionType extends NamedRecord {
}
