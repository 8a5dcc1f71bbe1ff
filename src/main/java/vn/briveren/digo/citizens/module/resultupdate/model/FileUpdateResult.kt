package vn.briveren.digo.citizens.module.resultupdate.model

/**
 * A result file attached to a petition. The app reads none of its fields.
 */
class FileUpdateResult
