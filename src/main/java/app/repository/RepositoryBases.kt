package app.repository

/** The user repository's two faces under the names MultiUserRepository gives them. */
typealias RepositoryBase1 = datasource.RepositoryBase3
typealias RepositoryBase2 = datasource.RepositoryBase2
