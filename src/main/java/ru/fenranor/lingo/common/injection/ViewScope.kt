package ru.fenranor.lingo.common.injection

import javax.inject.Scope

/**
 * One instance per component: a screen's or a job's.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
