package vn.briveren.digo.citizens.helper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** A sum of money in đồng, grouped by dots: 1500000 gives "1.500.000 VNĐ". */
fun formatVND(value: Int): String =
    DecimalFormat("#,##0", DecimalFormatSymbols(Locale("vi", "VN"))).format(value) + " VNĐ"
