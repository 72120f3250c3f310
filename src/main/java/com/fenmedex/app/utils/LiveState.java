/*
 * Wraps an RxJava BehaviorSubject holding the latest value; setValue pushes it to every current
 * observer, and later subscribers receive it first.
 */
package com.fenmedex.app.utils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A value that can be observed: observe() gives the current value first, then each new one.
 */
public final class LiveState<T> {

    private final BehaviorSubject<T> subject;

    /**
     * RxJava 3 subjects reject null, so the initial value and every setValue argument must be
     * non-null.
     */
    private LiveState(T value) {
        subject = BehaviorSubject.createDefault(value);
    }

    public static <T> LiveState<T> of(T value) {
        return new LiveState<>(value);
    }

    /**
     * hide() hands out a plain Observable, so callers cannot cast it back to the subject and emit
     * values.
     */
    public Observable<T> observe() {
        return subject.hide();
    }

    public T getValue() {
        return subject.getValue();
    }

    public void setValue(T value) {
        subject.onNext(value);
    }
}
