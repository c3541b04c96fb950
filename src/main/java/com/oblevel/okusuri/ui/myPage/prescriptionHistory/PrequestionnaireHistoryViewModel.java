/*
 * Turns the enquetes handed to the prequestionnaire history screen into numbered question rows.
 * The constructor takes the PrescriptionsHistoryEnquetes from the SavedStateHandle. onStart is
 * reached through the activity's lifecycle; it checks the count, sets the three-enquete flag,
 * rebuilds enqueteList and marks the data as loaded.
 */
package com.oblevel.okusuri.ui.myPage.prescriptionHistory;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.CrashReporter;
import app.livedata.ObservableList;
import app.viewmodel2.QuestionItem;

import com.oblevel.okusuri.rest.dto.response.PrescriptionsHistoryDetail;
import com.oblevel.okusuri.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import model.PrescriptionsHistoryEnquetes;

import kotlin.collections.CollectionsKt;

public final class PrequestionnaireHistoryViewModel extends BaseViewModel {
   public static final PrequestionnaireHistoryViewModel.Companion companion = new PrequestionnaireHistoryViewModel.Companion((DefaultConstructorMarker)null);
   private final PrescriptionsHistoryEnquetes enquetes;
   private final MutableLiveData threeEnquetesFlag;
   /**
    * Starts false and stays so until onStart has built the rows.
    */
   private final MutableLiveData loaded = new MutableLiveData(false);
   private final ObservableList enqueteList;

   public PrequestionnaireHistoryViewModel(SavedStateHandle savedState) {
      super();
      Object value = savedState.get("KEY_PRESCRIPTION_HISTORY_ENQUETES");
      // Throws NullPointerException when the screen was opened without the extra.
      Intrinsics.checkNotNull(value);
      enquetes = (PrescriptionsHistoryEnquetes) value;
      threeEnquetesFlag = new MutableLiveData();
      enqueteList = new ObservableList(null, 1, null);
   }

   @Override
   public void onStart(LifecycleOwner owner) {
      super.onStart(owner);
      int size = enquetes.getEnquetes().size();
      // only three or four enquetes are accepted
      if (!new IntRange(3, 4).contains(size)) {
         // Any other count is sent to CrashReporter and then rethrown, so starting the screen
         // with, say, two or five enquetes crashes it.
         IllegalArgumentException e = new IllegalArgumentException("\u51e6\u65b9\u305b\u3093\u9001\u4fe1\u5c65\u6b74\u306e\u30a2\u30f3\u30b1\u30fc\u30c8\u304c\u4e0d\u6b63\u306a\u4ef6\u6570");
         CrashReporter.recordExceptionDefault(new CrashReporter(), e, null, 2, null);
         throw e;
      }
      int index = 0;
      // True for three enquetes, false for four; postValue delivers the value on the main thread
      // later, not immediately.
      threeEnquetesFlag.postValue(size == 3);
      Iterable iterable = (Iterable) enquetes.getEnquetes();
      // Pre-sized to the list size when the enquetes are a Collection, otherwise to 10.
      Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (Object element : iterable) {
         // Numbers start at 1: four enquetes become rows "1" to "4".
         int number = index + 1;
         // Guards against the running int index wrapping negative.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }
         PrescriptionsHistoryDetail.Enquete enquete = (PrescriptionsHistoryDetail.Enquete) element;
         items.add(new QuestionItem(String.valueOf(number), enquete.getQuestion(), enquete.getAnswerText(),
               enquete.getAdditionalComment()));
         index = number;
      }
      // onStart runs on every start of the activity, so the rows are replaced wholesale rather
      // than appended each time.
      enqueteList.replaceItems(items);
      loaded.postValue(!items.isEmpty());
   }

   public final ObservableList getEnqueteList() {
      return enqueteList;
   }

   public final MutableLiveData getThreeEnquetesFlag() {
      return threeEnquetesFlag;
   }

   // The history binding picks its status text from this flag: whether there are answers to show.
   public final MutableLiveData getLoaded() {
      return loaded;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
