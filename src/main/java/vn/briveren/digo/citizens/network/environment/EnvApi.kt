package vn.briveren.digo.citizens.network.environment

/**
 * Client of the environment service (Service.serviceEnv). No screen calls it yet, so it declares
 * no endpoint.
 */
interface EnvApi
