/*
 * Immutable record tying an app code and a deployment id to one configuration.
 */
package vn.briveren.digo.citizens.model.common

data class ConfigDeploy(
    val appCode: String,
    val configuration: Configuration,
    val deploymentId: String
)
