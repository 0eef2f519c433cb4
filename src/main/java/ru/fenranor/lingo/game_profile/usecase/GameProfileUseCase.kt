/*
 * Bridges the game profile screen to the socket game server and to local preference and remote
 * sources, with every operation returned as an RxJava 1 Observable. connect() does most of the
 * work: it first reports whether a socket is already open, then turns each event from
 * serverClientSource.connect() into one GameProfileServerDTO. An AUTH event calls auth(), which
 * sends a USER message. The server's USER reply is saved through gameUserSource and acknowledged.
 * The remaining methods are independent lookups or config refreshes that combine sources with zip
 * or chain them with concatMap.
 */
package ru.fenranor.lingo.game_profile.usecase

import android.util.Log
import io.socket.client.Ack
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSource
import ru.fenranor.lingo.common.source.ServerInviteTokenSource
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase
import ru.fenranor.lingo.game.game.AuthUser
import ru.fenranor.lingo.game.game.GameServer
import ru.fenranor.lingo.game.game.model.Statistic
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_play.source.GameConfigLocalSource
import ru.fenranor.lingo.game_profile.model.AuthDTO
import ru.fenranor.lingo.game_profile.model.GameProfileServerDTO
import ru.fenranor.lingo.game_profile.model.PlayDTO
import ru.fenranor.lingo.game_profile.source.AcknowledgeSource
import ru.fenranor.lingo.game_profile.source.GameConfigRemoteSource
import ru.fenranor.lingo.game_profile.source.GameStatisticSource
import ru.fenranor.lingo.game_profile.source.GetRemoteUserNameSource
import ru.fenranor.lingo.game_profile.source.MoneyConfigRemoteSource
import ru.fenranor.lingo.game_profile.source.MoneyEngineSource
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSource
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSource
import ru.fenranor.lingo.game_profile.source.RecentGamesRemoteSource
import ru.fenranor.lingo.select_language.source.GameUserSource
import ru.fenranor.lingo.sign_in.source.KeySource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUserSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase
import ru.fenranor.lingo.upload_avatar.source.FileSource
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSource
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSource
import rx.Observable
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * @param getDBUserUseCase - получение пользователя
 * @param gameUserSource - получение данных об авторизации по сокету
 * @param gameStatisticSource - получение и сохранение статистики текущего пользователя
 * @param preferencesUILanguageSource - получение языка приложения
 * @param preferencesDictionaryLanguageSource - получение языка словаря
 * @param preferencesSocialNetworkSource - получение id соц. сети
 * @param preferencesUserSource - получение id пользователя
 * @param keySource - получение ключей пользователя
 * @param serverClientSource - сервис для соединения с внешним сервером по протоколу сокетов
 * **/

@ViewScope
class GameProfileUseCase @Inject constructor(
    private val getDBUserUseCase: GetDBUserUseCase,
    private val clearAvatarUseCase: ClearAvatarUseCase,
    private val checkContentUpdateUseCase: CheckContentUpdateUseCase,
    private val gameUserSource: GameUserSource,
    private val gameStatisticSource: GameStatisticSource,
    private val preferencesUILanguageSource: PreferencesUILanguageSource,
    private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
    private val preferencesIsUpdatedSource: PreferencesIsUpdatedSource,
    private val preferencesSocialNetworkSource: PreferencesSocialNetworkSource,
    private val preferencesNoLoginGameTokenSource: PreferencesNoLoginGameTokenSource,
    private val preferencesUserSource: PreferencesUserSource,
    private val keySource: KeySource,
    private val acknowledgeSource: AcknowledgeSource,
    private val getRemoteUserNameSource: GetRemoteUserNameSource,
    private val serverClientSource: ServerClientSource,
    private val serverInviteTokenSource: ServerInviteTokenSource,
    private val gameConfigRemoteSource: GameConfigRemoteSource,
    private val gameConfigLocalSource: GameConfigLocalSource,
    private val recentGamesRemoteSource: RecentGamesRemoteSource,
    private val moneyConfigRemoteSource: MoneyConfigRemoteSource,
    private val moneyEngineSource: MoneyEngineSource,
    private val preferencesUpdatingStateSource: PreferencesUpdatingStateSource,
    private val preferencesAvatarUploadTimeSource: PreferencesAvatarUploadTimeSource,
    private val preferencesAvatarLocalNameSource: PreferencesAvatarLocalNameSource,
    private val fileSource: FileSource
) {

    /**
     * Возвращает имя пользователя
     * @return Observable<String>
     * **/
    fun getUserName(): Observable<String> {
        // zip waits for one item from each of the three sources and stops as soon as any of them
        // completes, so one user id, one key pair and one UI language code form the single
        // request.
        return Observable.zip(
            getDBUserUseCase.getUser().map { it.id.toInt() },
            keySource.keys,
            preferencesUILanguageSource.getLanguageCode(),
            { id, keys, lang -> Triple(id, keys, lang) })
            .concatMap {
                // The key pair is split into its two parts, so the remote lookup receives four
                // arguments: the user id, the first key, the second key and the language code.
                getRemoteUserNameSource.getUserName(
                    it.first,
                    it.second.first,
                    it.second.second,
                    it.third
                )
            }
    }

    /**
     * Закрывает соединение с внешним сервером
     * @return Observable<Unit>
     * **/
    fun disconnect(): Observable<Unit> {
        return serverClientSource.disconnect()
    }

    /**
     * Возвращает наименование события и контента для внешнего сервера
     * @return Observable<GameProfileServerDTO>
     * **/
    fun connect(userName: String, userAvatar: String): Observable<GameProfileServerDTO> {
        // concatWith subscribes to connect() only after isConnected() completes, so the
        // ALREADY_CONNECTED item always comes before any socket event. connect() is still
        // subscribed when a connection already exists.
        return serverClientSource.isConnected()
            .concatMap {
                if (it) {
                    Observable.just(
                        GameProfileServerDTO(
                            "ALREADY_CONNECTED"
                        )
                    )
                } else {
                    // When not connected nothing is emitted, and the stream goes straight on to
                    // the socket events.
                    Observable.empty()
                }
            }
            .concatWith(
                serverClientSource.connect()
                    .concatMap { response ->
                        if (response.event != GameServer.Event.STATISTIC.toString()) {
                            // Every event except STATISTIC is logged with its name and a
                            // timestamp. Its arguments are not printed.
                            Log.d(
                                "socket",
                                "response - ${response.event}, args - , time - ${System.currentTimeMillis()}"
                            )
                        }
                        // Event names are compared as plain strings. The five connection lifecycle
                        // events are passed on unchanged, holding only their name.
                        when (response.event) {
                            "connect_error",
                            "reconnect_error",
                            "connect",
                            "reconnect",
                            "disconnect" -> {
                                Observable.just(
                                    GameProfileServerDTO(
                                        response.event
                                    )
                                )
                            }
                            GameServer.Event.AUTH.toString() -> {
                                // An error from auth() is replaced by an empty stream, so a failed
                                // authorization emits nothing for this event and does not end the
                                // outer event stream.
                                auth(userName, userAvatar)
                                    .map { GameProfileServerDTO(response.event) }
                                    .onErrorResumeNext(Observable.empty())
                            }
                            "reconnect_attempt" -> {
                                // args[0] must exist and its string form must parse as an Int, or
                                // concatMap errors the whole stream. For example, an argument of 3
                                // becomes the DTO's second value, 3.
                                Observable.just(
                                    GameProfileServerDTO(
                                        "reconnect_attempt",
                                        response.args[0].toString().toInt()
                                    )
                                )
                            }
                            GameServer.Event.USER.toString() -> {
                                // zip subscribes to all three sources together: the processed new
                                // user, the game user stored before this event, and the
                                // acknowledgement, which answers args[1] (cast to Ack) with the
                                // value 1. The pair holds the new user and that earlier stored
                                // user.
                                Observable.zip(
                                    serverClientSource.transformContent(
                                        response.args[0].toString(),
                                        User.Callback::class.java
                                    ).map {
                                        // Before the avatar check, the user's game_token is saved
                                        // as the no-login token, with a null token saved as an
                                        // empty string.
                                        it.user
                                    }
                                        .concatMap { user ->
                                            preferencesNoLoginGameTokenSource.setToken(user.game_token ?: "")
                                                .concatMap { preferencesAvatarUploadTimeSource.getTime() }
                                                .concatMap { time ->
                                                    if (time == 0L) {
                                                        // An upload time of 0 means none is recorded, so the
                                                        // user passes through without an avatar file.
                                                        Observable.just(user)
                                                    } else {
                                                        // an avatar uploaded less than an hour ago is read from its local file
                                                        if (time + 3_600_000 > System.currentTimeMillis()) {
                                                            // Example: an upload at 1,000,000 ms checked at
                                                            // 2,000,000 ms gives 4,600,000 > 2,000,000, so the
                                                            // locally saved file is attached to user.avatarFile.
                                                            preferencesAvatarLocalNameSource.getName()
                                                                .concatMap { fileSource.getFile(it) }
                                                                .doOnNext { avatarFile ->
                                                                    user.avatarFile =
                                                                        avatarFile
                                                                }
                                                                .map { user }
                                                        } else {
                                                            // Example: an upload at 1,000,000 ms checked at
                                                            // 5,000,000 ms gives 4,600,000, which is not
                                                            // greater, so the avatar is cleared and the user is
                                                            // emitted unchanged.
                                                            clearAvatarUseCase.clearAvatar()
                                                                .map { user }
                                                        }
                                                    }
                                                }
                                        },
                                    gameUserSource.getUser(),
                                    acknowledgeSource.acknowledge(
                                        response.args[1] as Ack,
                                        *arrayOf<Any>(1)
                                    )
                                ) { newUser, gameUser, _ -> Pair(newUser, gameUser) }
                                    .concatMap { pair ->
                                        gameUserSource.setUser(pair.first).map {
                                            // setUser runs only after zip has read the earlier
                                            // user, so the DTO carries both the new user and the
                                            // one it replaced, with 0 as its second value.
                                            GameProfileServerDTO(
                                                response.event,
                                                0,
                                                pair.first,
                                                pair.second
                                            )
                                        }

                                    }
                            }
                            GameServer.Event.STATISTIC.toString() -> {
                                // args[0] is converted to a Statistic and saved on the io
                                // scheduler. The same Statistic is then emitted in the DTO only
                                // after saving has emitted.
                                serverClientSource.transformContent(
                                    response.args[0].toString(),
                                    Statistic::class.java
                                )
                                    .concatMap { statistic ->
                                        gameStatisticSource.setStatistic(
                                            statistic,
                                            Schedulers.io()
                                        )
                                            .map { statistic }
                                    }
                                    .map {
                                        GameProfileServerDTO(
                                            response.event,
                                            statistic = it
                                        )
                                    }
                            }
                            GameServer.Event.INVITE.toString() -> {
                                // The invited user's game_token is stored as the invite token
                                // before the DTO is emitted.
                                serverClientSource.transformContent(
                                    response.args[0].toString(),
                                    User::class.java
                                ).concatMap { user ->
                                    serverInviteTokenSource.setInviteToken(user.game_token).map { user }
                                }.map {
                                    // args[1] is optional here. getOrNull with a safe cast gives a
                                    // null ack when it is missing or is not an Ack, instead of
                                    // throwing.
                                    GameProfileServerDTO(response.event, inviteUser = it, ack = response.args.getOrNull(1) as? Ack)
                                }
                            }
                            else -> {
                                // An event with no matching branch still yields one DTO, with an
                                // empty event name, so every socket event produces an item.
                                Observable.just(
                                    GameProfileServerDTO("")
                                )
                            }
                        }
                    }
        )
    }

    /**
     * @return A Stream that emits the social network id and the user id
     */
    fun showProfile(): Observable<Pair<Int, Int>> {

        // Pairs the first value of each preference source, with the social network id first and
        // the user id second.
        return Observable.zip(
            preferencesSocialNetworkSource.getSocialNetworkId(),
            preferencesUserSource.getUserId(),
            { snId, userId -> Pair(snId, userId) }
        )
    }

    // Reads the database user, no-login token, UI language id, dictionary id and update flag once
    // through zip. It sends one of three USER payloads and then emits the database user once send
    // emits. The update flag is sent as 1 or 0.
    fun auth(userName: String, userAvatar: String): Observable<Users> {
        return Observable.zip(
            getDBUserUseCase.getUser(),
            preferencesNoLoginGameTokenSource.getToken(),
            preferencesUILanguageSource.getLanguageId(),
            preferencesDictionaryLanguageSource.getDictionaryId(),
            preferencesIsUpdatedSource.isUpdated(),
            { user, noLoginToken, langId, dictId, isUpdated ->
                AuthDTO(
                    user,
                    noLoginToken,
                    langId,
                    dictId,
                    if (isUpdated) 1 else 0
                )
            })
            .concatMap { dto ->
                when {
                    // A user id of -1 with an empty no-login token sends only the language,
                    // dictionary and update flag.
                    dto.user.id.toInt() == -1 && dto.noLoginToken == "" -> {
                        serverClientSource.send(GameServer.Event.USER, AuthUser(dto.langId, dto.dictId, dto.isUpdated))
                    }
                    // A user id of -1 with a stored no-login token adds that token to the payload.
                    dto.user.id.toInt() == -1 -> {
                        serverClientSource.send(GameServer.Event.USER, AuthUser(dto.noLoginToken, dto.langId, dto.dictId, dto.isUpdated))
                    }
                    else -> {
                        // Any other id sends the id together with the userName and userAvatar
                        // passed to connect().
                        serverClientSource.send(
                            GameServer.Event.USER,
                            AuthUser(
                                dto.user.id.toInt(),
                                dto.langId,
                                dto.dictId,
                                userName,
                                userAvatar,
                                dto.isUpdated
                            )
                        )
                    }
                }
                    .map { dto.user }
            }
    }

    fun updateConfig(): Observable<Unit> {
        // When the remote config or its data is null, Unit is emitted without writing anything to
        // the local config.
        return gameConfigRemoteSource.getConfig()
            .concatMap { config ->
                if (config?.data != null) {
                    gameConfigLocalSource.setConfig(config.data!!)
                } else {
                    Observable.just(Unit)
                }
            }
    }

    fun getDictionary(): Observable<String> {
        return preferencesDictionaryLanguageSource.getDictionaryName()
    }

    fun getRecentGames(): Observable<Int?> {
        // Emits today_games, or null when the result or its data is null.
        return recentGamesRemoteSource.getGames()
            .map { result ->
                result?.data?.let { result.data?.today_games }
            }
    }

    fun updateMoneyConfig(): Observable<Boolean> {
        // The money config is requested for the current UI language id. The result is true only
        // when data was present and moneyEngineSource.setConfig emitted, and false when data was
        // null.
        return preferencesUILanguageSource.getLanguageId()
            .concatMap { languageId ->
                moneyConfigRemoteSource.getConfig(languageId)
            }
            .concatMap { result ->
                if (result?.data == null) {
                    Observable.just(false)
                } else {
                    moneyEngineSource.setConfig(result.data!!.moneyConfig)
                        .map {
                            true
                        }
                }
            }
    }

    fun play(): Observable<PlayDTO> {
        // With no stored game user, PlayDTO(false) is emitted without checking the socket.
        // Otherwise PlayDTO(true, isConnected) reports the current connection state.
        return gameUserSource.getUser()
            .concatMap { user ->
                if (user == null) {
                    Observable.just(PlayDTO(false))
                } else {
                    serverClientSource.isConnected()
                        .map { isConnected ->
                            PlayDTO(true, isConnected)
                        }
                }
            }
    }

    fun checkContentUpdate(): Observable<Pair<Boolean, Int>> {
        // A status above 0 counts as an update: status 0 gives false and status 2 gives true. It
        // is paired with the stored updating state, and zip emits once both sources have emitted.
        return Observable.zip(
            checkContentUpdateUseCase.checkContentUpdate()
                .map { it.status > 0 },
            preferencesUpdatingStateSource.getUpdatingState()
        ) { checkContentUpdate, updatingState ->
            Pair(checkContentUpdate, updatingState)
        }
    }

    fun acknowledge(ack: Ack, args: Array<Any>): Observable<Unit> {
        // The array is spread into varargs, so each element reaches the acknowledgement as a
        // separate argument.
        return acknowledgeSource.acknowledge(ack, *args)
    }
}
