/*
 * Checks two knowledge-list screens built on RecyclerView. The plant list opens a detail screen
 * for the tapped entry, and that screen shows the entry's title and text from the intent it
 * received. The animal list shows its title, ten entries and content with real line breaks.
 */
package com.base.toolslibrary.activity.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    @Test
    public void plantOpensItsDetail() {
        PlantActivity plants = Robolectric.buildActivity(PlantActivity.class).setup().get();
        RecyclerView list = plants.findViewById(R.id.recycleView);
        assertEquals(10, list.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition returns null for rows that are not laid out; setup()
        // lays out the list, so row 1 exists here.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(plants).getNextStartedActivity();
        assertEquals(PlantDetailActivity.class.getName(), next.getComponent().getClassName());

        // Building the screen from the captured intent passes along exactly the extras the list
        // put in.
        PlantDetailActivity detail = Robolectric.buildActivity(PlantDetailActivity.class, next).setup().get();
        assertEquals("胡枝子的花", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        String content = ((TextView) detail.findViewById(R.id.content_text)).getText().toString();
        // Only the start of the long content is compared, so the rest of the text can change
        // without breaking the test.
        assertEquals(true, content.startsWith("胡枝子总状花序腋生"));
        detail.findViewById(R.id.backIv).performClick();
        // Back finishes the detail screen rather than starting the list again.
        assertEquals(true, detail.isFinishing());
    }

    @Test
    public void animalKnowledgeListsTenItems() {
        AnimationActivity animals = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        assertEquals("动物知识", ((TextView) animals.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView list = animals.findViewById(R.id.recycleView);
        assertEquals(10, list.getAdapter().getItemCount());
        TextView firstTitle = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("鹦鹉为什么会学人类说话", firstTitle.getText().toString());
        TextView firstText = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertFalse(firstText.getText().toString().contains("\\n")); // paragraphs break, no "\n" shows
    }
}
