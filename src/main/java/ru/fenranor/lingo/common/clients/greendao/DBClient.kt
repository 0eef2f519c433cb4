package ru.fenranor.lingo.common.clients.greendao

import ru.fenranor.lingo.app.dao.DaoController
import ru.fenranor.lingo.app.dao.DaoSession

/**
 * The app's greenDAO database, as the sources query it.
 */
class DBClient {
    /**
     * Looked up on every read and not kept, so this follows DaoController's current session.
     */
    val session: DaoSession
        get() = DaoController.getInstance().daoSession
}
