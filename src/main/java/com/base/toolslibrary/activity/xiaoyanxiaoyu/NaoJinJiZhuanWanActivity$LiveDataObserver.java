/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so a function object can be passed to
 * observe. onChanged forwards every value to the function. Equality and hashCode follow the
 * wrapped function, so two adapters around the same function count as one observer.
 */
package com.base.toolslibrary.activity.xiaoyanxiaoyu;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// 将 Kotlin 函数包装为 LiveData 观察者
final class LiveDataObserver implements Observer, FunctionAdapter {
    /**
     * The delegate that receives each value. It also defines the adapter's identity.
     */
    private final Function1 function;

    LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value); // 触发观察者的回调逻辑
    }

    // 返回被包装的函数
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // 先判断是否为同类型的观察者
        return (other instanceof Observer) && (other instanceof FunctionAdapter)
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }


}
