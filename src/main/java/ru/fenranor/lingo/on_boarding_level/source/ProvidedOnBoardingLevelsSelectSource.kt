/*
 * Sets and reads the selected flag on the levels kept in storage.
 */
package ru.fenranor.lingo.on_boarding_level.source

import ru.fenranor.lingo.common.clients.storage.OnboardingLevelsStorage
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProvidedOnBoardingLevelsSelectSource(private val onboardingLevelsStorage: OnboardingLevelsStorage) :
    OnBoardingLevelsSelectSource {

    /**
     * Every entity whose id equals the argument is marked selected and every other one is cleared,
     * so an unknown id clears all.
     */
    override fun select(id: String): Observable<Unit> {
        return Observable.fromCallable {
            onboardingLevelsStorage.getLevels().forEach { entity ->
                entity.selected = entity.id == id
            }
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
    }

    /**
     * Returns the id of the first selected entity in storage order, or an empty string when none
     * is selected.
     */
    override fun getSelected(): Observable<String> {
        return Observable.fromCallable {
            onboardingLevelsStorage.getLevels().forEach { entity ->
                if (entity.selected) {
                    return@fromCallable entity.id
                }
            }
            return@fromCallable ""
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
    }

}
