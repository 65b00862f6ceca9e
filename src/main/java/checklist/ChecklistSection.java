/*
 * Pairs a section title with its list of items as an immutable value, with equality, hashing and
 * copy based on both fields.
 */
package checklist;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChecklistSection {
   private final String title;
   private final List items;

   public ChecklistSection(String title, List items) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(items, "items");
      this.title = title;
      // The list is stored as passed. Later changes made through the caller's reference show up in
      // equals, hashCode and toString.
      this.items = items;
   }

   public final String getTitle() {
      return this.title;
   }

   public final List getItems() {
      return this.items;
   }

   public final ChecklistSection copy(String title, List items) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(items, "items");
      return new ChecklistSection(title, items);
   }

   // Each bit set in mask keeps the matching value of section.
   public static ChecklistSection copy$default(ChecklistSection section, String title, List items, int mask, Object unused) {
      if ((mask & 1) != 0) {
         title = section.title;
      }

      if ((mask & 2) != 0) {
         items = section.items;
      }

      // Mask 1 keeps this section's title, mask 2 keeps its items, and mask 3 keeps both.
      return section.copy(title, items);
   }

   public String toString() {
      return "ChecklistSection(title=" + this.title + ", items=" + this.items + ")";
   }

   public int hashCode() {
      // Depends on the list's own hashCode, so sections with the same title and element-wise equal
      // lists hash alike.
      return this.title.hashCode() * 31 + this.items.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChecklistSection)) {
         return false;
      } else {
         ChecklistSection section = (ChecklistSection)other;
         if (!Intrinsics.areEqual(this.title, section.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.items, section.items);
         }
      }
   }
}
