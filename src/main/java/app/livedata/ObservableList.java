/*
 * A List and a LiveData at once: reads go straight to a backing list, and each mutation changes
 * that list and then hands the same list to postValue, so observers get it later on the main
 * thread. Boolean mutations run through mutate, which wraps the operation in a small action object
 * and posts only when the operation reports a change; void mutations post every time. setValue
 * takes a separate path that replaces the LiveData value through setItems without touching the
 * backing list, so afterwards the value observers hold and what get, size and iterator read can
 * differ.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.markers.KMutableList;

// A mutable list that posts itself to its observers after each change
public class ObservableList<T> extends LiveData<List<T>> implements List<T>, KMutableList {
   /**
    * Backing list for every read and write; this same reference is what gets posted, so observers
    * receive the live list, not a snapshot.
    */
   private final List items;

   /**
    * LiveData's value is not set here, so getValue returns null until the first post has been
    * delivered.
    */
   public ObservableList() {
      this(new ArrayList());
   }

   public ObservableList(List items) {
      Intrinsics.checkNotNullParameter(items, "list");
      this.items = items;
   }

   /**
    * Bit 1 of mask picks a fresh ArrayList over the items argument: mask 1 ignores items, mask 0
    * uses them; the marker is not read.
    */
   public ObservableList(List items, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new ArrayList() : items);
   }

   private final void postItems() {
      // postValue is asynchronous, so several changes in a row may reach observers as one delivery
      // of the list in its latest state.
      this.postValue(this.items);
   }

   // Runs the mutation and posts the list only if it reported a change
   private final boolean mutate(Object value, Function1 mutation) {
      // The action's Boolean is unboxed; removing an absent element, for example, returns false,
      // so nothing is posted and false goes back to the caller.
      return this.postIfTrue((Boolean) mutation.invoke(value), new PostAction());
   }

   private final boolean postIfTrue(boolean changed, Function0 action) {
      // False is mapped to null so the action runs only for true; the original flag is returned
      // either way.
      Boolean result = changed ? changed : null;
      if (result != null) {
         action.invoke();
      }
      return changed;
   }

   protected void setItems(List items) {
      // Sets the LiveData value at once on the calling thread, which LiveData requires to be the
      // main thread, and leaves the backing list unchanged.
      super.setValue(items);
   }

   @Override
   public boolean add(Object value) {
      return this.mutate(value, new AddAction());
   }

   @Override
   public void add(int i, Object o) {
      // An index out of range throws before the post, so observers are not notified of a failed
      // insert.
      items.add(i, o);
      postItems();
   }

   @Override
   public boolean addAll(int i, Collection collection) {
      Intrinsics.checkNotNullParameter(collection, "elements");
      // The index is fixed in the action when it is built; an empty collection cannot change the
      // list, so nothing is posted.
      return mutate(collection, new AddAllAtAction(i));
   }

   @Override
   public boolean addAll(Collection collection) {
      Intrinsics.checkNotNullParameter(collection, "elements");
      return mutate(collection, new AddAllAction());
   }

   @Override
   public void clear() {
      // Posts even when the list was already empty.
      this.items.clear();
      this.postItems();
   }

   @Override
   public boolean contains(Object value) {
      return this.items.contains(value);
   }

   @Override
   public boolean containsAll(Collection collection) {
      Intrinsics.checkNotNullParameter(collection, "elements");
      return this.items.containsAll(collection);
   }

   @Override
   public T get(int i) {
      // Unchecked cast; add takes Object, so elements are not type-checked on the way in.
      return (T) this.items.get(i);
   }

   @Override
   public List<T> getValue() {
      // Returns what LiveData last delivered or set, not the backing list directly, so it can be
      // null or lag behind a pending post.
      return (List)super.getValue();
   }

   @Override
   public int indexOf(Object value) {
      return this.items.indexOf(value);
   }

   @Override
   public boolean isEmpty() {
      return this.items.isEmpty();
   }

   @Override
   public Iterator<T> iterator() {
      // Iterators, list iterators and sub-lists are views of the backing list; changes made
      // through them do not post.
      return this.items.iterator();
   }

   @Override
   public int lastIndexOf(Object value) {
      return this.items.lastIndexOf(value);
   }

   @Override
   public ListIterator listIterator() {
      return this.items.listIterator();
   }

   @Override
   public ListIterator listIterator(int i) {
      return items.listIterator(i);
   }

   @Override
   public boolean remove(Object value) {
      return mutate(value, new RemoveAction());
   }

   @Override
   public final T remove(int i) {
      // Final, so subclasses change removal by index by overriding removeAt.
      return (T) removeAt(i);
   }

   public Object removeAt(int i) {
      // An invalid index throws here and nothing is posted.
      Object obj = items.remove(i);
      postItems();
      return obj;
   }

   @Override
   public boolean removeAll(Collection collection) {
      Intrinsics.checkNotNullParameter(collection, "elements");
      return mutate(collection, new RemoveAllAction());
   }

   @Override
   public boolean retainAll(Collection collection) {
      Intrinsics.checkNotNullParameter(collection, "elements");
      // Reports a change only when something is dropped: retaining [a, b] from [a, b] returns
      // false and posts nothing.
      return mutate(collection, new RetainAllAction());
   }

   public final void replaceItems(Collection collection) {
       Intrinsics.checkNotNullParameter(collection, "elements");
       // Clears and refills the same backing list, then posts once for the whole replacement.
       items.clear();
       items.addAll(collection);
       postItems();
   }

   @Override
   public Object set(int i, Object obj) {
      // Posts even when the new element equals the one it replaces; the old element is returned.
      Object previous = items.set(i, obj);
      postItems();
      return previous;
   }

   @Override
   public void setValue(List<T> value) {
      // Routes to setItems, so only the LiveData value changes; get, size and contains still read
      // the backing list.
      this.setItems(value);
   }

   @Override
   public final int size() {
      // Goes through count, so a subclass changes the reported size by overriding count.
      return this.count();
   }

   public int count() {
      return items.size();
   }

   @Override
   public List subList(int i, int i2) {
      return items.subList(i, i2);
   }

   @Override
   public Object[] toArray() {
      // Builds the array from this list's size and iterator, which read the backing list.
      return CollectionToArray.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionToArray.toArray(this, array);
   }

   // Actions
   private final class AddAction extends Lambda implements Function1 {
      AddAction() {
         super(1);
      }
      @Override
      public final Boolean invoke(Object value) {
         return items.add(value);
      }
   }

   private final class AddAllAtAction extends Lambda implements Function1 {
      private final int index;

      AddAllAtAction(int index) {
         super(1);
         this.index = index;
      }
      public final Boolean addAll(Collection collection) {
         Intrinsics.checkNotNullParameter(collection, "it");
         return items.addAll(index, collection);
      }

      @Override
      public Object invoke(Object value) {
         return addAll((Collection) value);
      }
   }

   private final class AddAllAction extends Lambda implements Function1 {
      AddAllAction() {
         super(1);
      }
      public final Boolean addAll(Collection collection) {
         Intrinsics.checkNotNullParameter(collection, "it");
         return items.addAll(collection);
      }

      @Override
      public Object invoke(Object value) {
         return addAll((Collection) value);
      }
   }

   private final class RemoveAction extends Lambda implements Function1 {
      RemoveAction() {
         super(1);
      }
      @Override
      public final Boolean invoke(Object obj) {
         return items.remove(obj);
      }
   }

   private final class RemoveAllAction extends Lambda implements Function1 {
      RemoveAllAction() {
         super(1);
      }
      public final Boolean removeAll(Collection collection) {
         Intrinsics.checkNotNullParameter(collection, "it");
         return items.removeAll(collection);
      }

      @Override
      public Object invoke(Object value) {
         return removeAll((Collection) value);
      }
   }

   private final class RetainAllAction extends Lambda implements Function1 {

      RetainAllAction() {
         super(1);
      }
      public final Boolean retainAll(Collection collection) {
         Intrinsics.checkNotNullParameter(collection, "it");
         return items.retainAll(collection);
      }

      @Override
      public Object invoke(Object value) {
         return retainAll((Collection) value);
      }
   }

   /**
    * Lets postIfTrue trigger postItems; returns Unit as Kotlin function types require.
    */
   private final class PostAction extends Lambda implements Function0 {
      PostAction() {
         super(0);
      }

      @Override
      public Object invoke() {
         run();
         return Unit.INSTANCE;
      }

      public final void run() {
          postItems();
      }
   }

}
