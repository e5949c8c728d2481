/*
 * Receives a stream's Disposable handle, each result, and its error or completion.
 */
package app.stream;

import io.reactivex.disposables.Disposable;

public interface StreamObserver<T> {

    void onSubscribe(Disposable disposable);

    void onNext(T result);

    void onError(Throwable e);

    void onComplete();
}
