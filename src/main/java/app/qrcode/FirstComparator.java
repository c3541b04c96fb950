/*
 * Orders kotlin Pairs by their Integer first component; compareValues sorts a null before any
 * number.
 */
package app.qrcode;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class FirstComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues((Integer)((Pair)a).getFirst(), (Integer)((Pair)b).getFirst());
   }
}
