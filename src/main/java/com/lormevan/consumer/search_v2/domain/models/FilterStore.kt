package com.lormevan.consumer.search_v2.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.lormevan.consumer.api.model.BaseModel

import unnamed.ValueUtils as BooleanUtils
import com.google.gson.annotations.SerializedName
import unnamed.StringUtils

/**
 * Maps each filter key to the list of values selected for it. Gson reads and writes the map under
 * "applied_filters", and the Parcel code stores it by hand. checkAndApplyFilter is the toggle
 * entry point: ADD appends a value that is not yet present, and the value "true" or "false"
 * replaces the key's whole list, while REMOVE drops the value and then drops the key once its list
 * is empty. Null keys or values are ignored when checking and when adding.
 */
data class FilterStore(
    //This maps a filter key to a list of filter value.
    @SerializedName("applied_filters")
    private val filterData: HashMap<String?, ArrayList<String?>> = HashMap()
) : BaseModel(), Parcelable {

    companion object CREATOR : Parcelable.Creator<FilterStore> {
        override fun createFromParcel(parcel: Parcel): FilterStore {
            // Reads in the same order that writeToParcel writes: the entry count, then for each
            // entry its key, its value count and its values.
            val size = parcel.readInt()
            val map = HashMap<String?, ArrayList<String?>>(size)
            for (i in 0 until size) {
                val key = parcel.readString()
                val valueSize = parcel.readInt()
                val valueList = ArrayList<String?>(valueSize)
                for (j in 0 until valueSize) {
                    valueList.add(parcel.readString())
                }
                map[key] = valueList
            }
            return FilterStore(map)
        }

        override fun newArray(size: Int): Array<FilterStore?> = arrayOfNulls(size)
    }

    fun checkAndApplyFilter(key: String?, value: String?,
                            filterOperation: FilterOperation){
        when(filterOperation){
            FilterOperation.ADD -> {
                if(!isFilterApplied(key, value)){
                    // Example: with key "k" holding ["TRUE"], ADD "false" replaces the list,
                    // giving ["false"]. ADD "x" to ["a"] gives ["a", "x"].
                    setFilterApplied(key, value, isSingleSelect(value))
                }
            }
            FilterOperation.REMOVE -> {
                if(isFilterApplied(key, value)){
                    filterData[key]?.remove(value)
                    // Dropping the emptied key keeps isNotEmpty false after the last value is
                    // removed.
                    if(BooleanUtils.isTrue(filterData[key]?.isEmpty())){
                        filterData.remove(key)
                    }
                }
            }
        }
    }

    /**
     * A key that maps to an empty list counts as absent.
     */
    private fun isKeyPresent(key: String?)= filterData[key]?.let {it.isNotEmpty()} ?:false

    fun isFilterApplied(key: String?, value: String?)=
        if(key != null && value != null){
            BooleanUtils.isTrue(filterData[key]?.contains(value))
        } else false

    private fun isSingleSelect(value: String?)=
        "true".equals(value, true) ||
        "false".equals(value, true)

    /**
     * Returns the stored list itself, so it reflects later changes to this key.
     */
    fun getList(key: String?): List<String?> =
        filterData[key] ?: emptyList()

    fun setFilterApplied(key: String?, value: String?, override: Boolean = false) {
        if (key != null && value != null) {
            val valueList = filterData[key] ?: ArrayList()
            // With override set, the list ends as exactly [value].
            if (override) valueList.clear()
            if (!valueList.contains(value)) {
                valueList.add(value)
            }
            filterData[key] = valueList
        }
    }

    fun overrideFilter(key: String?, value: String?){
        // The existing list is cleared even when value is null. In that case setFilterApplied adds
        // nothing, and the key is left holding an empty list.
        filterData[key]?.clear()
        setFilterApplied(key, value)
    }

    fun setFilterApplied(key: String?, value: List<String?>?) {
        if (key != null && value != null && value.isNotEmpty()) {
            val valueList = filterData[key] ?: ArrayList()
            for (item in value) {
                // Items that StringUtils.isEmpty rejects are skipped, as are duplicates. Values
                // already in the list are kept, and new ones are appended after them.
                if (!StringUtils.isEmpty(item) && !valueList.contains(item)) {
                    valueList.add(item)
                }
            }
            filterData[key] = valueList
        }
    }

    fun getCopy(): FilterStore{
        // toMutableMap builds a LinkedHashMap, which is a HashMap subclass, so the cast holds. The
        // new map holds the same ArrayList instances, so changing a key's list is visible in both
        // stores.
        return FilterStore(filterData.toMutableMap() as HashMap<String?, ArrayList<String?>>)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The entry count is written first so that createFromParcel knows how many key and list
        // pairs to read.
        parcel.writeInt(filterData.size)
        for ((key, valueList) in filterData) {
            parcel.writeString(key)
            parcel.writeInt(valueList.size)
            for (value in valueList) {
                parcel.writeString(value)
            }
        }
    }

    fun isNotEmpty() = !filterData.isEmpty()

    fun removeKey(filterKey: String?) {
        // Only a key with a non-empty list is removed. A key mapped to an empty list stays.
        if(isKeyPresent(filterKey)){
            filterData.remove(filterKey)
        }
    }

    enum class FilterOperation{
        ADD,
        REMOVE
    }
}
