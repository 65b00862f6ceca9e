/*
 * Compose screen that keeps the whole checklist in one remembered state value and replaces it on
 * each change. A top bar closes the given activity. A second row shows completed/total counts and
 * a switch. The list draws each section's title followed by its items, filtered when the switch is
 * on. Taps on a row or on its checkbox both go through toggle, which rebuilds the sections with
 * one item flipped and recounts. initialState builds the fixed starting lists with ids 1 to 12.
 */
package app.travel.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import checklist.ChecklistItem
import checklist.ChecklistSection
import checklist.TravelChecklistUiState

/**
 * Travel checklist: sections of items to tick, a count of the ticked items and a switch that
 * hides the ticked ones.
 */
@Composable
fun TravelChecklistScreen(modifier: Modifier = Modifier, activity: ComponentActivity) {
    // remember keeps the state only across recompositions, not across configuration changes. A new
    // composition starts again from initialState with nothing ticked.
    var uiState by remember { mutableStateOf(initialState()) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .statusBarsPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back finishes the activity the caller passed in, so this screen needs a live
            // activity rather than just a context.
            IconButton(onClick = { activity.finish() }) {
                Icon(Icons.Default.ArrowBack, "返回", tint = Color(0xFF4C4C4C))
            }
            Text(
                text = "旅行清单",
                color = Color(0xFF1E1E1E),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both counts come from the stored state, not from the filtered list, so hiding ticked
            // items leaves them unchanged.
            Text(
                text = "已完成 ${uiState.completedItemCount}/${uiState.totalItemCount}",
                modifier = Modifier.weight(1f),
                color = Color(0xFF1E1E1E),
                fontSize = 14.sp
            )
            Text(text = "只看未完成", color = Color(0xFF757575), fontSize = 14.sp)
            Spacer(modifier = Modifier.width(8.dp))
            Switch(
                checked = uiState.isShowOnlyIncomplete,
                onCheckedChange = { uiState = TravelChecklistUiState(uiState.sections, it, uiState.totalItemCount, uiState.completedItemCount) }
            )
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Sections and items are cast to their checklist types. An element of any other type
            // would throw ClassCastException while the list is being built.
            uiState.sections.forEach { any ->
                val section = any as ChecklistSection
                // With the switch on, only unticked items pass. A section whose items are all
                // ticked still shows its title, with nothing under it.
                val shown = section.items.map { it as ChecklistItem }
                    .filter { !uiState.isShowOnlyIncomplete || !it.isChecked }
                item {
                    Text(
                        text = section.title,
                        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                        color = Color(0xFF0F89FD),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Both the row click and the checkbox change call toggle with the item's id, so
                // either one flips the item and updates the counts.
                items(shown) { checklistItem ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .clickable { uiState = toggle(uiState, checklistItem.itemId) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(
                            checked = checklistItem.isChecked,
                            onCheckedChange = { uiState = toggle(uiState, checklistItem.itemId) }
                        )
                        Text(text = checklistItem.text, color = Color(0xFF1E1E1E), fontSize = 15.sp)
                    }
                }
            }
        }
    }
}

/**
 * Item ids run from 1 in list order across the sections: 证件 gets 1 to 3, 衣物 4 to 6, 洗漱用品 7 to 9
 * and 电子产品 10 to 12.
 */
private fun initialState(): TravelChecklistUiState {
    val titles = listOf(
        "证件" to listOf("身份证", "护照", "车票/机票"),
        "衣物" to listOf("换洗衣物", "外套", "舒适的鞋"),
        "洗漱用品" to listOf("牙刷牙膏", "毛巾", "防晒霜"),
        "电子产品" to listOf("手机", "充电器", "充电宝")
    )
    var id = 0
    // ++id increments before use, so the first item gets 1. After four sections of three items, id
    // ends at 12.
    val sections = titles.map { (title, texts) ->
        ChecklistSection(title, texts.map { ChecklistItem(++id, it, false) })
    }
    // id equals the number of items here, so it serves as the total. Nothing starts ticked, so
    // completed is 0.
    return TravelChecklistUiState(sections, false, id, 0)
}

/** Ticks or unticks the item with this id and counts the ticked items again. */
private fun toggle(state: TravelChecklistUiState, itemId: Int): TravelChecklistUiState {
    // Every section and item list is rebuilt instead of being changed in place, so the result is a
    // new state object holding new lists.
    val sections = state.sections.map { any ->
        val section = any as ChecklistSection
        section.copy(section.title, section.items.map {
            val item = it as ChecklistItem
            // An id that matches no item leaves every item as it was. Items sharing an id would
            // all flip together.
            if (item.itemId == itemId) item.copy(item.itemId, item.text, !item.isChecked) else item
        })
    }
    val all = sections.flatMap { it.items.map { item -> item as ChecklistItem } }
    // Both counts are recomputed from the new sections rather than adjusted by one. For example,
    // ticking one more of 12 items with 3 already ticked gives 12 and 4.
    return TravelChecklistUiState(sections, state.isShowOnlyIncomplete, all.size, all.count { it.isChecked })
}
