/*
 * Subclasses PetitionProcessBaseViewModel without adding or overriding any member.
 */
package vn.briveren.digo.citizens.module.resultupdate

import vn.briveren.digo.citizens.module.newpetition.PetitionProcessBaseViewModel

class ResultUpdateViewModel : PetitionProcessBaseViewModel() {

}
