/*
 * Abstract base fragment type that declares no members of its own.
 */
package vn.briveren.digo.citizens.module.processed_petition

import vn.briveren.digo.citizens.base.BaseFragment

abstract class ProcessedPetitionFragment : BaseFragment() {
}
