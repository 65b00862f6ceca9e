/*
 * Holds one checklist entry as an immutable value: an id, its text and a checked flag. equals,
 * hashCode and toString all use those three fields, and copy builds a new item. The constructor
 * that takes a mask and copy$default take bit flags that mark which arguments fall back to a
 * default or to the source item's value.
 */
package checklist;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChecklistItem {
   private final int itemId;
   private final String text;
   private final boolean checked;

   /**
    * Rejects a null text through Kotlin's parameter check, so equals and hashCode can use text
    * without a null test.
    */
   public ChecklistItem(int id, String text, boolean checked) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.itemId = id;
      this.text = text;
      this.checked = checked;
   }

   // Uses false for checked when bit 4 of mask is set.
   public ChecklistItem(int id, String text, boolean checked, int mask, DefaultConstructorMarker marker) {
      this(id, text, (mask & 4) != 0 ? false : checked);
   }

   public final int getItemId() {
      return this.itemId;
   }

   public final String getText() {
      return this.text;
   }

   public final boolean isChecked() {
      return this.checked;
   }

   /**
    * Returns a new instance even when every value matches this one.
    */
   public final ChecklistItem copy(int id, String text, boolean checked) {
      Intrinsics.checkNotNullParameter(text, "text");
      return new ChecklistItem(id, text, checked);
   }

   // Each bit set in mask keeps the matching value of item.
   public static ChecklistItem copy$default(ChecklistItem item, int id, String text, boolean checked, int mask, Object unused) {
      if ((mask & 1) != 0) {
         id = item.itemId;
      }

      if ((mask & 2) != 0) {
         text = item.text;
      }

      if ((mask & 4) != 0) {
         checked = item.checked;
      }

      // Goes through copy, so the null check on text still applies. For example, mask 5 keeps this
      // item's id and checked flag and takes the new text.
      return item.copy(id, text, checked);
   }

   public String toString() {
      return "ChecklistItem(id=" + this.itemId + ", text=" + this.text + ", isChecked=" + this.checked + ")";
   }

   /**
    * Uses a base-31 combination: id 1, text "a" (hash 97) and checked true give (1*31+97)*31+1 =
    * 3969.
    */
   public int hashCode() {
      int result = Integer.hashCode(this.itemId);
      result = (result * 31 + this.text.hashCode()) * 31;
      int checkedValue = this.checked ? 1 : 0;
      int checkedHash = checkedValue;
      if (checkedValue != 0) {
         checkedHash = 1;
      }

      return result + checkedHash;
   }

   /**
    * Compares the same three fields that hashCode uses, so equal items always share a hash code.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChecklistItem)) {
         return false;
      } else {
         ChecklistItem item = (ChecklistItem)other;
         if (this.itemId != item.itemId) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, item.text)) {
            return false;
         } else {
            return this.checked == item.checked;
         }
      }
   }
}
