/*
 * Describes one attached file of a petition and derives display facts from its name and size. The
 * helpers report whether the name ends in an image extension, a size text in kb, Mb or Gb, and the
 * extension including its dot. Each call reads the current name or sizeInBytes.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class File(
    val group: List<Int>? = null,
    val id: String,
    var name: String?,
  //Datetime
    val updatedDate: String,
    var sizeInBytes : Long = 10000000
) {

    companion object{
        val GROUPID_FILE_KET_QUA_XU_LY = 3;
    }

    fun  isImageFile() : Boolean{
        name?.let {
            val filename = it.trim().lowercase()
            //Support file ảnh
            return filename.endsWith(".png") ||
                    filename.endsWith(".jpg") ||
                    filename.endsWith(".bmp")  ||
                    filename.endsWith(".jpeg");
        }
        return false;
    }

    fun getSizeDesc(): String{
        if(sizeInBytes > 0){
            // Integer division first: 1,572,864 bytes gives k = 1536 and m = 1.5, so the result is
            // "1.5 Mb". Exactly 1 Mb shows "1024 kb".
            val k  = sizeInBytes / 1024
            val m = (k / 1024.0)
            val g  = (m / 1024.0)
            return if(g > 1){
                val gd  = Math.round(g * 10 )  / 10.0
                "$gd Gb"
            } else if(m > 1){
                val md = Math.round(m * 10) / 10.0
                "$md Mb"
            }else{
                "$k kb"
            }
        } else {
            return ""
        }
    }

    fun getExt(): String{
        name?.let {
            val lastIndexOf = it.lastIndexOf('.')
            if (lastIndexOf < 0) {
                return "" // empty extension
            }
            // The extension is kept from the last dot on, so "a.tar.gz" gives ".gz".
            return it.substring(lastIndexOf)
        }

        return ""
    }

}
