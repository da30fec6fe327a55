package app.repository

/** The local stream repository under the name the parental-password form casts its view model's repository to. */
typealias StreamRepository = app.database.tasks.StreamRepository2
