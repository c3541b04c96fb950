package app.qrcode;

/**
 * A scanned group of JAHIS QR codes: a single code (SinglePart) or the codes sharing one parity
 * (ParityGroup). Either can be turned into a PartSet and tells whether it carries a division record.
 */
public abstract class QRCodeGroupModel {
   public abstract PartSet toPartSet();

   public abstract boolean hasControl();

   /** Kotlin callers read hasControl as a property. */
   public final boolean getHasControl() {
      return hasControl();
   }
}
