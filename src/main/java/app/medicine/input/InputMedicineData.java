/*
 * Holds an immutable snapshot of one medicine entry's form state as ten values: the delete flag,
 * header text, chosen medicine, dosing type, daily dose pair and its label and text, usage type,
 * other-usage text and total amount text. equals and hashCode cover all ten fields and treat nulls
 * as ordinary values, so two snapshots with the same content compare equal. writeToParcel writes
 * the fields in a fixed order, and InputMedicineDataCreator reads them back in that same order.
 * The medicine and both enums are each preceded by a 0/1 presence marker so that null survives the
 * round trip. InputMedicineMapper builds these snapshots from DosageViewModel items and turns them
 * back into view models.
 */
package app.medicine.input;

import kotlin.Pair;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblevel.okusuri.enums.DosingTypeEnum;
import com.oblevel.okusuri.enums.UsageTypeEnum;

import app.medicine.search.MedicineData;

import kotlin.jvm.internal.Intrinsics;

public final class InputMedicineData implements Parcelable {
   /**
    * Android uses this to rebuild instances from a Parcel, so its read order must match
    * writeToParcel field for field.
    */
   public static final Creator<InputMedicineData> CREATOR = new InputMedicineData.InputMedicineDataCreator();
   private final boolean deleteEnable;
   private final String headerText;
   private final MedicineData medicine;
   private final DosingTypeEnum dosingType;
   /**
    * Written with writeSerializable, so both elements of the pair must be Serializable at parcel
    * time or writing fails.
    */
   private final Pair dailyDose;
   private final String dailyDoseLabel;
   private final String dailyDoseText;
   private final UsageTypeEnum usageType;
   private final String usageOtherText;
   private final String totalAmountText;

   /**
    * Stores every argument as given, with no checks, so any reference field may be null.
    */
   public InputMedicineData(boolean deleteEnable, String headerText, MedicineData medicine, DosingTypeEnum dosingType, Pair dailyDose, String dailyDoseLabel, String dailyDoseText, UsageTypeEnum usageType, String usageOtherText, String totalAmountText) {
      this.deleteEnable = deleteEnable;
      this.headerText = headerText;
      this.medicine = medicine;
      this.dosingType = dosingType;
      this.dailyDose = dailyDose;
      this.dailyDoseLabel = dailyDoseLabel;
      this.dailyDoseText = dailyDoseText;
      this.usageType = usageType;
      this.usageOtherText = usageOtherText;
      this.totalAmountText = totalAmountText;
   }

   public final Pair getDailyDose() {
      return this.dailyDose;
   }

   public final String getDailyDoseLabel() {
      return this.dailyDoseLabel;
   }

   public final String getDailyDoseText() {
      return this.dailyDoseText;
   }

   public final boolean getDeleteEnable() {
      return this.deleteEnable;
   }

   /**
    * Zero signals that the parceled contents carry no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Compares fields in declaration order and returns false at the first difference. Enums are
    * compared by identity, and the rest go through Intrinsics.areEqual, which counts two nulls as
    * equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InputMedicineData)) {
         return false;
      } else {
         InputMedicineData that = (InputMedicineData)other;
         if (this.deleteEnable != that.deleteEnable) {
            return false;
         } else if (!Intrinsics.areEqual(this.headerText, that.headerText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.medicine, that.medicine)) {
            return false;
         } else if (this.dosingType != that.dosingType) {
            return false;
         } else if (!Intrinsics.areEqual(this.dailyDose, that.dailyDose)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dailyDoseLabel, that.dailyDoseLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dailyDoseText, that.dailyDoseText)) {
            return false;
         } else if (this.usageType != that.usageType) {
            return false;
         } else if (!Intrinsics.areEqual(this.usageOtherText, that.usageOtherText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.totalAmountText, that.totalAmountText);
         }
      }
   }

   public final DosingTypeEnum getDosingType() {
      return this.dosingType;
   }

   public final String getHeaderText() {
      return this.headerText;
   }

   public final MedicineData getMedicine() {
      return this.medicine;
   }

   /**
    * Uses the usual multiply-by-31 chain, and a null field adds 0. Each step adds the field's hash
    * and then multiplies by 31, so the last field is added without a final multiply. For example,
    * with deleteEnable false and every other field null, the result is 1237 times 31 to the ninth
    * power, wrapped in int arithmetic. It agrees with equals because it uses the same ten fields.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.deleteEnable);
      String text = this.headerText;
      // Holds the null contribution for the last field; it is reused below instead of a branch
      // that sets 0.
      byte zero = 0;
      int hash;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      // The first multiply by 31 happens here together with the header's hash, which keeps the
      // same chain shape as the later steps.
      result = (result * 31 + hash) * 31;
      MedicineData medicine = this.medicine;
      if (medicine == null) {
         hash = 0;
      } else {
         hash = medicine.hashCode();
      }

      result = (result + hash) * 31;
      DosingTypeEnum dosingType = this.dosingType;
      if (dosingType == null) {
         hash = 0;
      } else {
         hash = dosingType.hashCode();
      }

      result = (result + hash) * 31;
      Pair dailyDose = this.dailyDose;
      if (dailyDose == null) {
         hash = 0;
      } else {
         hash = dailyDose.hashCode();
      }

      result = (result + hash) * 31;
      text = this.dailyDoseLabel;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.dailyDoseText;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      UsageTypeEnum usageType = this.usageType;
      if (usageType == null) {
         hash = 0;
      } else {
         hash = usageType.hashCode();
      }

      result = (result + hash) * 31;
      text = this.usageOtherText;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.totalAmountText;
      hash = zero;
      if (text != null) {
         hash = text.hashCode();
      }

      return result + hash;
   }

   public final String getTotalAmountText() {
      return this.totalAmountText;
   }

   public final String getUsageOtherText() {
      return this.usageOtherText;
   }

   public final UsageTypeEnum getUsageType() {
      return this.usageType;
   }

   /**
    * Produces text of the form InputMedicineData(deleteEnable=false, headerText=null, ...), with
    * nulls printed as "null".
    */
   public String toString() {
      boolean deleteEnable = this.deleteEnable;
      String headerText = this.headerText;
      MedicineData medicine = this.medicine;
      DosingTypeEnum dosingType = this.dosingType;
      Pair dailyDose = this.dailyDose;
      String dailyDoseLabel = this.dailyDoseLabel;
      String dailyDoseText = this.dailyDoseText;
      UsageTypeEnum usageType = this.usageType;
      String usageOtherText = this.usageOtherText;
      String totalAmountText = this.totalAmountText;
      StringBuilder builder = new StringBuilder("InputMedicineData(deleteEnable=");
      builder.append(deleteEnable);
      builder.append(", headerText=");
      builder.append(headerText);
      builder.append(", medicine=");
      builder.append(medicine);
      builder.append(", dosingType=");
      builder.append(dosingType);
      builder.append(", dailyDose=");
      builder.append(dailyDose);
      builder.append(", dailyDoseLabel=");
      builder.append(dailyDoseLabel);
      builder.append(", dailyDoseText=");
      builder.append(dailyDoseText);
      builder.append(", usageType=");
      builder.append(usageType);
      builder.append(", usageOtherText=");
      builder.append(usageOtherText);
      builder.append(", totalAmountText=");
      builder.append(totalAmountText);
      builder.append(")");
      return builder.toString();
   }

   /**
    * The write order is: an int for the flag, the header string, a marker and then the medicine's
    * own parcel data, a marker and the dosing name, the serialized pair, two strings, a marker and
    * the usage name, and two strings. createFromParcel must read in exactly this order.
    */
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Written as 1 or 0; the reader treats any nonzero value as true.
      out.writeInt(this.deleteEnable ? 1 : 0);
      out.writeString(this.headerText);
      MedicineData medicine = this.medicine;
      // A 0 marker alone means null; a 1 marker is followed by the medicine's fields with no class
      // name, so the reader must use MedicineData.CREATOR directly.
      if (medicine == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         medicine.writeToParcel(out, flags);
      }

      DosingTypeEnum dosingType = this.dosingType;
      if (dosingType == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // Enums are stored by constant name, so renaming a constant makes valueOf throw
         // IllegalArgumentException when reading older parcels.
         out.writeString(dosingType.name());
      }

      out.writeSerializable(this.dailyDose);
      out.writeString(this.dailyDoseLabel);
      out.writeString(this.dailyDoseText);
      UsageTypeEnum usageType = this.usageType;
      if (usageType == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(usageType.name());
      }

      out.writeString(this.usageOtherText);
      out.writeString(this.totalAmountText);
   }

   /**
    * Creator that reverses writeToParcel, consuming exactly the values it wrote.
    */
   public static final class InputMedicineDataCreator implements Creator<InputMedicineData> {
      public final InputMedicineData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         boolean deleteEnable;
         if (parcel.readInt() != 0) {
            deleteEnable = true;
         } else {
            deleteEnable = false;
         }

         String headerText = parcel.readString();
         MedicineData medicine;
         if (parcel.readInt() == 0) {
            medicine = null;
         } else {
            medicine = MedicineData.CREATOR.createFromParcel(parcel);
         }

         DosingTypeEnum dosingType;
         if (parcel.readInt() == 0) {
            dosingType = null;
         } else {
            // Only reached after a nonzero marker, which means a name string follows.
            dosingType = DosingTypeEnum.valueOf(parcel.readString());
         }

         // Java evaluates constructor arguments left to right, so the reads run in written order:
         // the pair, the label, the text, the usage marker and name, the other-usage text and the
         // total. Reordering these arguments would misalign every later read.
         return new InputMedicineData(deleteEnable, headerText, medicine, dosingType, (Pair)parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : UsageTypeEnum.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
      }

      /**
       * Allocates an empty array of the requested length, which Parcel uses when unparceling
       * arrays of this type.
       */
      public final InputMedicineData[] newArray(int size) {
         return new InputMedicineData[size];
      }
   }
}
