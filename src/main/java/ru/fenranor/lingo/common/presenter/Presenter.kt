/*
 * Lets a view attach to and detach from the presenter driving it.
 */
package ru.fenranor.lingo.common.presenter

import ru.fenranor.lingo.common.view.base.MvpView

interface Presenter<K : MvpView> {
    fun attach(view: K)
    fun detach(view: K)
}
