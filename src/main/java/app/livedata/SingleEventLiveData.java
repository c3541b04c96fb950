/*
 * A MutableLiveData that lets each set value reach at most one observer callback. setValue raises
 * a shared pending flag, and observe wraps every observer so it runs only if it is the first to
 * clear that flag; later callbacks for the same value, such as a replay to an observer that
 * subscribes again, are skipped.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// notify to livedata consumer once
public final class SingleEventLiveData<T> extends MutableLiveData<T> {
   /**
    * One flag for the whole instance, shared by all observers rather than kept per observer.
    */
   private final AtomicBoolean pending = new AtomicBoolean(false);

   @Override
   public void observe(LifecycleOwner owner, Observer observer) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      Function1<?, ?> anon = new ObserverAction(observer);
      super.observe(owner, new ObserverWrapper(anon));
   }

   @Override
   public void setValue(T value) {
      // mark the new value as not yet delivered
      pending.set(true);
      super.setValue(value);
   }

   private final class ObserverAction extends Lambda implements Function1 {
      private final Observer observer;

      ObserverAction(Observer observer) {
         super(1);
         this.observer = observer;
      }
      public final void notify(Object o) {
         // consume per value
         if (pending.compareAndSet(true,false)) {
            observer.onChanged(o);
         }
      }

      @Override
      public Object invoke(Object o) {
         notify(o);
         return Unit.INSTANCE;
      }
   }
}
