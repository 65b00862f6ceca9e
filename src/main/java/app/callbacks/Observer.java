/*
 * Callbacks a source invokes on subscription, per item, on error and completion.
 */
package app.callbacks;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Observer {
    void onComplete();
    void onSubscribe(Disposable d);

    void onError(Throwable e);
    
    void onNext(Object o);
}
