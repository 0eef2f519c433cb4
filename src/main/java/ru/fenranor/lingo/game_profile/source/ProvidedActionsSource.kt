/*
 * Keeps an in-memory list of nine actions, each with a selection flag, exposed as Observables that
 * run on the main thread and deliver on the io scheduler. resetItems rebuilds the list and
 * selectItem moves the flag, and neither does anything until it is subscribed.
 */
package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.game_profile.model.ActionDTO
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProvidedActionsSource : ActionsSource {

    private val items = ArrayList<ActionDTO>()

    override fun getItems(): Observable<List<ActionDTO>> {
        // defer reads the field at subscription, and the emitted list is this backing list, so
        // later resets or selections show through it.
        return Observable.defer<List<ActionDTO>> { Observable.just(items) }
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
    }

    override fun resetItems(selectedId: Int): Observable<Unit> {
        return Observable.fromCallable {
            items.clear()
            items.add(ActionDTO(0, 0 == selectedId))
            items.add(ActionDTO(1, 1 == selectedId))
            items.add(ActionDTO(2, 2 == selectedId))
            items.add(ActionDTO(3, 3 == selectedId))
            items.add(ActionDTO(4, 4 == selectedId))
            items.add(ActionDTO(5, 5 == selectedId))
            items.add(ActionDTO(6, 6 == selectedId))
            items.add(ActionDTO(7, 7 == selectedId))
            items.add(ActionDTO(8, 8 == selectedId))
            Unit
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
    }

    override fun selectItem(id: Int): Observable<Unit> {
        return Observable.fromCallable {
            for (item in items) {
                // An id that matches no item clears every flag.
                item.selected = item.id == id
            }
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
    }
}
