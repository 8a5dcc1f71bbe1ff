/*
 * Turns a station's attribute list into display strings, picking each attribute by its
 * positionDisplay slot 1 to 5; a missing slot yields an empty string.
 */
package vn.briveren.digo.citizens.model.environment

import vn.briveren.digo.citizens.data.Constant

class DetailStation(val stationId: String, val data: List<Attribute>, var syncDate: String?) {
    fun getIconWeatherId() :String {
        // find returns the first match, so with duplicate slots the earliest attribute wins.
        return data.find { it.positionDisplay == 1 }?.value ?: ""
    }
    fun getTemp() :String {
        val item =  data.find { it.positionDisplay == 2 }
        return if (item == null) "" else {
            // Value and symbol are joined with no space, so value 28 with symbol °C gives 28°C.
            item.value + item.attributeSymbol
        }
    }

    fun getStatusWeather() :String {
        return data.find { it.positionDisplay == 3 }?.value ?: ""
    }

    fun getMeasureRain() :String {
        val item = data.find { it.positionDisplay == 4 }
        return if (item == null) "" else {
            item.value + item.attributeSymbol
        }
    }

    fun getHumidity() :String {
        val item = data.find { it.positionDisplay == 5 }
        return if (item == null) "" else {
            item.value + item.attributeSymbol
        }
    }

    fun getNewDate() :String {
        // A null syncDate returns an empty string without calling the formatter.
        return if (syncDate == null) "" else Constant.formatDateDetail(syncDate!!)
    }
}
