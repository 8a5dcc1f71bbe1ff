package vn.briveren.digo.citizens.module.allpetition.model

/**
 * The working timesheet of a process step. The app reads none of its fields.
 */
class Timesheet
