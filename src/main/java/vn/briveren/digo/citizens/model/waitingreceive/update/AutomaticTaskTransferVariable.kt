/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

class AutomaticTaskTransferVariable
