/*
 * Holds one snapshot of the travel checklist screen: its sections, an incomplete-only filter flag
 * and two item counts. All four fields take part in equality, hashing and toString, and the mask
 * constructor fills defaults for any argument whose bit is set.
 */
package checklist;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TravelChecklistUiState {
   private final List sections;
   private final boolean showOnlyIncomplete;
   private final int totalItemCount;
   /**
    * Both counts are stored as given. Nothing here checks them against the sections or checks that
    * completed does not exceed total.
    */
   private final int completedItemCount;

   public TravelChecklistUiState(List sections, boolean showOnlyIncomplete, int totalItemCount, int completedItemCount) {
      Intrinsics.checkNotNullParameter(sections, "sections");
      this.sections = sections;
      this.showOnlyIncomplete = showOnlyIncomplete;
      this.totalItemCount = totalItemCount;
      this.completedItemCount = completedItemCount;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public TravelChecklistUiState(List sections, boolean showOnlyIncomplete, int totalItemCount, int completedItemCount, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4 and 8 map to the four arguments in order. Mask 15 gives an empty list, false,
      // 0 and 0, while mask 12 keeps the sections and flag and zeroes both counts.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : sections, (mask & 2) != 0 ? false : showOnlyIncomplete, (mask & 4) != 0 ? 0 : totalItemCount, (mask & 8) != 0 ? 0 : completedItemCount);
   }

   public final List getSections() {
      return this.sections;
   }

   public final boolean isShowOnlyIncomplete() {
      return this.showOnlyIncomplete;
   }

   public final int getTotalItemCount() {
      return this.totalItemCount;
   }

   public final int getCompletedItemCount() {
      return this.completedItemCount;
   }

   public String toString() {
      return "TravelChecklistUiState(sections=" + this.sections + ", showOnlyIncomplete=" + this.showOnlyIncomplete + ", totalItemCount=" + this.totalItemCount + ", completedItemCount=" + this.completedItemCount + ")";
   }

   public int hashCode() {
      int result = this.sections.hashCode();
      int showValue = this.showOnlyIncomplete ? 1 : 0;
      int showHash = showValue;
      if (showValue != 0) {
         showHash = 1;
      }

      // The four fields are combined in base 31. An empty list (hash 1) with false, 0 and 0 gives
      // ((1*31+0)*31+0)*31+0 = 29791.
      return ((result * 31 + showHash) * 31 + Integer.hashCode(this.totalItemCount)) * 31 + Integer.hashCode(this.completedItemCount);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TravelChecklistUiState)) {
         return false;
      } else {
         TravelChecklistUiState state = (TravelChecklistUiState)other;
         // Sections are compared first with List equality, element by element, and the cheaper
         // flag and count checks come after.
         if (!Intrinsics.areEqual(this.sections, state.sections)) {
            return false;
         } else if (this.showOnlyIncomplete != state.showOnlyIncomplete) {
            return false;
         } else if (this.totalItemCount != state.totalItemCount) {
            return false;
         } else {
            return this.completedItemCount == state.completedItemCount;
         }
      }
   }
}
