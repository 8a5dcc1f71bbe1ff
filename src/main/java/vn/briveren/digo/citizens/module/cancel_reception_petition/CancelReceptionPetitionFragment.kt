/*
 * An abstract subclass of NewPetitionBaseFragment that adds no members.
 */
package vn.briveren.digo.citizens.module.cancel_reception_petition

import vn.briveren.digo.citizens.module.newpetition.NewPetitionBaseFragment

abstract class CancelReceptionPetitionFragment : NewPetitionBaseFragment()
