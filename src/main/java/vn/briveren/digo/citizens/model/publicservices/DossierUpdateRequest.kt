package vn.briveren.digo.citizens.model.publicservices

/**
 * Body of a dossier update (PubApi.updateDossierApplied). No screen sends one yet.
 */
class DossierUpdateRequest
