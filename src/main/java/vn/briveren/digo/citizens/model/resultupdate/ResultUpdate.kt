/*
 * Named list type of ResultUpdateItem entries, usable anywhere an ArrayList is expected.
 */
package vn.briveren.digo.citizens.model.resultupdate

class ResultUpdate : ArrayList<ResultUpdateItem>()
