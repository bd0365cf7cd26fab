/*
 * A list answer whose items Gson reads as Department records.
 */
package com.velrivel.android.consumer.model.departments;

import com.velrivel.android.consumer.model.ItemList;

public class Departments extends ItemList<Department> {
}
