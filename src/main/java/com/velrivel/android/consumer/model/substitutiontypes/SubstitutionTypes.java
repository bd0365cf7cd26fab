/*
 * Substitution types held by ItemList, with nothing added.
 */
package com.velrivel.android.consumer.model.substitutiontypes;

import com.velrivel.android.consumer.model.ItemList;

public class SubstitutionTypes extends ItemList<SubstitutionType> {
}
