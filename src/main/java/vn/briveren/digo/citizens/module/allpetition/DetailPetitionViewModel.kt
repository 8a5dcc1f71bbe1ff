/*
 * Detail view model that adds nothing to ChiTietBaseViewModel's behaviour.
 */
package vn.briveren.digo.citizens.module.allpetition

import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel

class DetailPetitionViewModel : ChiTietBaseViewModel()
