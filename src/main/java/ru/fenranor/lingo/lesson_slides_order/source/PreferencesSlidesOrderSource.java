package ru.fenranor.lingo.lesson_slides_order.source;

import kotlin.Unit;
import rx.Observable;

/**
 * The order a lesson shows its slides in, kept in the preferences. Java, so that Kotlin callers
 * may read {@code order} as a property.
 */
public interface PreferencesSlidesOrderSource {

    /** As the playlist lists them. */
    int ORDER_PLAYLIST = 0;

    /** Shuffled anew for every lesson. */
    int ORDER_RANDOM = 1;

    Observable<Integer> getOrder();

    /**
     * Any int is accepted. Nothing here limits it to ORDER_PLAYLIST or ORDER_RANDOM.
     */
    Observable<Unit> setOrder(int order);
}
