/*
 * Keeps the food diary as one JSON array string in private preferences, behind a singleton created
 * lazily. Each read of foodRecord parses the whole string into new FoodRecord objects, and each
 * write serialises the given list and replaces the stored string. Changes to a list that was read
 * are stored only when that list is assigned back.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.content.SharedPreferences
import com.pelvivel.superpower.app.SuperPowerApplication
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate

/**
 * The food diary, kept on the device. [foodRecord] reads the stored records; setting it stores the
 * list given.
 */
class FoodRecordStore private constructor(private val prefs: SharedPreferences) {

    var foodRecord: MutableList<FoodRecord>
        get() {
            // An empty store reads as an empty array, giving an empty list.
            val array = JSONArray(prefs.getString(KEY_RECORDS, "[]"))
            val records = mutableListOf<FoodRecord>()
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                // A record saved without foods has no foods key and reads back with null foods,
                // not an empty list.
                val foods = item.optJSONArray("foods")?.let { list ->
                    MutableList(list.length()) { list.getString(it) }
                }
                records.add(
                    FoodRecord(
                        LocalDate.parse(item.getString("date")),
                        item.getString("mealType"),
                        foods,
                        if (item.has("remark")) item.getString("remark") else null,
                    )
                )
            }
            return records
        }
        set(value) {
            val array = JSONArray()
            value.forEach { record ->
                val item = JSONObject()
                    .put("date", record.date.toString())
                    .put("mealType", record.mealType)
                // Null foods and a null remark are left out rather than written as JSON null,
                // which matches how the getter reads them.
                record.foods?.let { item.put("foods", JSONArray(it)) }
                record.remark?.let { item.put("remark", it) }
                array.put(item)
            }
            // apply() writes to disk in the background, but the next read already sees the new
            // string.
            prefs.edit().putString(KEY_RECORDS, array.toString()).apply()
        }

    companion object {
        private const val KEY_RECORDS = "food_records"

        @Volatile
        private var instance: FoodRecordStore? = null

        @JvmStatic
        fun getInstance(): FoodRecordStore = instance ?: synchronized(this) {
            instance ?: FoodRecordStore(
                SuperPowerApplication.getInstance().getSharedPreferences("food_record", Context.MODE_PRIVATE)
            ).also { instance = it }
        }
    }
}
