/*
 * Retrofit GET for the app deployment configuration; both query parameters have defaults, the
 * deployment id coming from Constant.
 */
package vn.briveren.digo.citizens.network

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.common.ConfigDeploy

interface Config {
    @GET("sy/app-deployment")
    fun getConfigAppDeployment(
        @Query("deployment-id") deploymentId: String = Constant.deploymentId,
        @Query("app-code") appCode: String = "1022-mobile-officers"
    ): Observable<ConfigDeploy>
}
