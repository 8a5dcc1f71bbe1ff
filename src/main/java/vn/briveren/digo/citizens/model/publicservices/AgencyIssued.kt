package vn.briveren.digo.citizens.model.publicservices

/**
 * The agency that issued a procedure. The app reads none of its fields.
 */
class AgencyIssued
