package datasource

import app.network.ApiResult

/** The user repository as the login screen's view model holds it: the code activation. */
interface RepositoryBase3 {
    suspend fun activateCode(code: String): ApiResult
}
