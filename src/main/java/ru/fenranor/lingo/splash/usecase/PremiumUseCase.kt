/*
 * Works out whether the current user has premium and stores the answer locally, emitting Unit when
 * done. A stored true ends the check early. Otherwise the user is loaded, and the server status is
 * paired with the in-app purchase list. One of three branches then writes the local flag, and one
 * of them also sends a purchase to the server.
 */
package ru.fenranor.lingo.splash.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumInAppSource
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSource
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase

import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class PremiumUseCase @Inject constructor(private val premiumUserUseCase: PremiumUserUseCase,
                                         private val premiumRemoteSource: PremiumRemoteSource,
                                         private val premiumInAppSource: PremiumInAppSource,
                                         private val premiumLocalSource: PremiumLocalSource) {


    /**
     * Any error anywhere in the chain becomes a single Unit emission instead of an error, and
     * later emissions are delivered on the io scheduler.
     */
    fun checkPremium(): Observable<Unit> {

        // The local flag is read first, so a user already stored as premium causes no user lookup,
        // server call or purchase query.
        return premiumLocalSource.isPremium()
                .concatMap {
                    if (it) Observable.just(Unit)
                    else {
                        // zip emits only once both sources have emitted, so pair.first is the
                        // server flag and pair.second is the purchase list.
                        premiumUserUseCase.getUser()
                                .concatMap { user ->
                                    Observable.zip(premiumRemoteSource.isPremium(user),
                                            premiumInAppSource.premium.observeOn(Schedulers.io()),
                                            { a, b -> a to b })
                                            .concatMap { pair ->
                                                when {
                                                    // The server already reports premium, so only the
                                                    // local flag is set.
                                                    pair.first -> {
                                                        // Он уже не бесплатный и нам не нужно ни чего делать
                                                        premiumLocalSource.setPremium(true)
                                                    }

                                                    // Example: the server says false, there is one
                                                    // purchase and the userId is 42, so this branch
                                                    // runs; a userId of -1 falls through to the free
                                                    // branch.
                                                    !pair.first && pair.second.isNotEmpty() && user.userId.toInt() != -1 -> {
                                                        // Он еще бесплатный, покупал подписку и есть на сервере, сохраним на всякий архивную покупку
                                                        premiumLocalSource.setPremium(true)
                                                                .concatMap {
                                                                    // concatMap runs this after the local write, and the
                                                                    // trailing map turns its result into Unit like the
                                                                    // other branches.
                                                                    premiumRemoteSource.setPremium(user, pair.second[0])
                                                                }
                                                                .map { Unit }
                                                    }

                                                    else -> {
                                                        // Просто сохраняем что бесплатный
                                                        premiumLocalSource.setPremium(false)
                                                    }

                                                }
                                            }
                                }
                    }
                }
                .onErrorReturn { }
                .observeOn(Schedulers.io())
    }
}
