package vn.briveren.digo.citizens.model.newpetition

import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Agency
import vn.briveren.digo.citizens.module.searchPetion.model.detail.Position

/**
 * Response mẫu
 * {
     "agency": {
     "id": "1234567890abcdef12345678",
     "name": "Cơ quan A",
     "code": "charasdf"
     },
     "position": {
     "id": "1234567890abcdef12345678",
     "name": "Cơ quan A (Cơ quan chủ trì)",
     "code": "CQCT",
     "desc": "CQCT"
     },
     "primary": true
     }
 */
class GetPrimaryAgencyResultEntry(
        val agency: Agency?,
        val position: Position?,
        val primary: Boolean
) {
    /**
     * Non-null view of agency that throws NullPointerException when agency is null; read it only
     * when the entry is known to carry one.
     */
    val requiredAgency: Agency
        get() = agency!!

}
