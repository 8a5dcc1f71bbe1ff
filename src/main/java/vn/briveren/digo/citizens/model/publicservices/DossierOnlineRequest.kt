/*
 * Builds the request body for submitting a dossier online by chaining with-setters, each of which
 * stores its one argument and returns the same instance. Every field starts as null except code,
 * which starts as an empty string. code, dossierPaymentId and paymentData have no with-setter and
 * must be set directly.
 */
package vn.briveren.digo.citizens.model.publicservices

class DossierOnlineRequest {
    var code: String = ""
    var agency : AgencyDTO? = null
    var procedure : ProcedureDTO?=null
    var applicant : ApplicantNew?=null
    var dossierFee : List<DossierFee>?=null
    var dossierFormFile : List<DossierFormFile>?=null
    var paymentMethod : PaymentMethod?=null
    var dossierPaymentId : List<String>?=null
    var paymentData: Any? = null
    var dossierReceivingKind : DossierReceivingKindDTO?=null

    /**
     * Returns this, not a copy, so withAgency(a).withProcedure(p) changes one object; passing null
     * clears the field.
     */
    fun withAgency(agency : AgencyDTO?) : DossierOnlineRequest {
        this.agency = agency
        return this
    }
    fun withProcedure(procedure : ProcedureDTO?) : DossierOnlineRequest {
        this.procedure = procedure
        return this
    }
    fun withApplicant(applicant : ApplicantNew?) : DossierOnlineRequest {
        this.applicant = applicant
        return this
    }
    fun withDossierFee(dossierFee : List<DossierFee>?) : DossierOnlineRequest {
        this.dossierFee = dossierFee
        return this
    }
    fun withDossierFormFile(dossierFormFile : List<DossierFormFile>?) : DossierOnlineRequest {
        this.dossierFormFile = dossierFormFile
        return this
    }
    fun withPaymentMethod(paymentMethod : PaymentMethod?) : DossierOnlineRequest {
        this.paymentMethod = paymentMethod
        return this
    }
    fun withDossierReceivingKind(dossierReceivingKind : DossierReceivingKindDTO?) : DossierOnlineRequest {
        this.dossierReceivingKind = dossierReceivingKind
        return this
    }

}
