package vn.briveren.digo.citizens.model.publicservices

/**
 * An agency level a procedure applies to. The app reads none of its fields.
 */
class AgencyLevelX
