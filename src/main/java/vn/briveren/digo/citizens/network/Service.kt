/*
 * Holds one Retrofit client per backend API as properties of a singleton, so callers share the
 * same proxies instead of building their own. Kotlin builds every property in declaration order
 * the first time the object is touched. Each one asks RetrofitConfig for a Retrofit instance for a
 * base URL, and Retrofit then creates the interface proxy from it. Most clients use
 * Constant.domainBase, while the auth, iGate and Telegram clients go through their own builder
 * calls or arguments.
 */
package vn.briveren.digo.citizens.network

import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.network.account.AccountApi
import vn.briveren.digo.citizens.network.common.Api
import vn.briveren.digo.citizens.network.dashboard.DashBoardApi
import vn.briveren.digo.citizens.network.electricitywater.ElecWaterApi
import vn.briveren.digo.citizens.network.environment.EnvApi
import vn.briveren.digo.citizens.network.news.NewsApi
import vn.briveren.digo.citizens.network.petition.PetitionApi
import vn.briveren.digo.citizens.network.publicservices.PubApi
import vn.briveren.digo.citizens.network.publicservices.PubIGateApi
import vn.briveren.digo.citizens.network.statistic.StatisticApi

object Service {

    /**
     * Domain codes; DOMAIN_IGATE is passed to RetrofitConfig as the second argument when the iGate
     * client is built.
     */
    val DOMAIN_IGATE = 0
    val DOMAIN_API = 1
    val DOMAIN_PETITION = 2

    /**
     * Built with getRetrofitKeyCloak against the auth realm host, unlike the getRetrofit clients
     * that follow.
     */
    val SERVICE_AUTH: AuthApi =
        RetrofitConfig.getRetrofitKeyCloak(Constant.host("https://sso.example/auth/realms/digo/")).create(AuthApi::class.java)
    /**
     * Also built with getRetrofitKeyCloak, but typed as DashBoardApi on the api host, beside the
     * plain getRetrofit dashboard client below.
     */
    val SERVICE_ENV: DashBoardApi =
        RetrofitConfig.getRetrofitKeyCloak(Constant.host("https://api.example/")).create(DashBoardApi::class.java)

    val SERVICE_CONFIG: Config = RetrofitConfig.getRetrofit(Constant.host("https://api.example/")).create(
        Config::class.java
    )

    val SERVICE_DASH_BOARD_API: DashBoardApi = RetrofitConfig.getRetrofit(Constant.domainBase)
        .create(DashBoardApi::class.java)


        val SERVICE_PETITION_API: PetitionApi =RetrofitConfig.getRetrofit(Constant.domainBase)
        .create(PetitionApi::class.java)


    val serviceEnv: EnvApi = RetrofitConfig.getRetrofit(Constant.domainBase)
        .create(EnvApi::class.java)
    val serviceCommon: Api = RetrofitConfig.getRetrofit(Constant.domainBase)
        .create(Api::class.java)
    val SERVICE_ACCOUNT: AccountApi = RetrofitConfig.getRetrofit(Constant.domainBase)
        .create(AccountApi::class.java)

    val SERVICE_NEWS: NewsApi =
        RetrofitConfig.getRetrofit(Constant.domainBase).create(NewsApi::class.java)
    val SERVICE_PUB_SER: PubApi =
        RetrofitConfig.getRetrofit(Constant.domainBase).create(PubApi::class.java)
    /**
     * Declared var, unlike every other client here, so code elsewhere can assign a rebuilt client
     * after startup.
     */
    var SERVICE_IGATE: PubIGateApi = RetrofitConfig.getRetrofit(Constant.domainIGate, DOMAIN_IGATE).create(PubIGateApi::class.java)

    val SERVICE_ELEC_WATER: ElecWaterApi =
        RetrofitConfig.getRetrofit(Constant.domainBase).create(ElecWaterApi::class.java)
    val SERVICE_STATISTIC: StatisticApi =
        RetrofitConfig.getRetrofit(Constant.domainBase).create(StatisticApi::class.java)
    /**
     * Built with getRetrofitTelegram on Constant.telegramDomain, not through the getRetrofit
     * builder shared by the other clients.
     */
    val SERVICE_TELEGRAM: TelegramApi =
            RetrofitConfig.getRetrofitTelegram(Constant.telegramDomain).create(TelegramApi::class.java)

}
