/*
 * Opens the FAQ screen and waits for its list to load. It finds a section header and a question
 * card, then toggles the card. One click hides the answer and turns the state icon to 180 degrees,
 * and a second click shows the answer again with the icon back at 0.
 */
package com.selmerix.anumerology.faq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmerix.anumerology.R
import com.selmerix.anumerology.idleUntil
import com.selmerix.anumerology.store.newSession
import com.selmerix.anumerology.store.openMain
import com.selmerix.anumerology.store.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqTest {

    @Test
    fun faqListsHeadersAndCardsThatExpand() {
        newSession()
        val list = openMain(R.id.faqFragment).findViewById<RecyclerView>(R.id.faq_list)
        // Seven adapter items are expected once the FAQ content has loaded; the rows are only
        // searched after that.
        idleUntil { list.adapter!!.itemCount == 7 }
        row(list, R.id.list_item_section_text, "Store")
        val card = row(list, R.id.faq_card_title, "What is the root number?")
        val answer = card.findViewById<View>(R.id.faq_card_content)
        val icon = card.findViewById<View>(R.id.faq_card_state_icon)
        // A card starts expanded, with its answer visible.
        assertEquals(View.VISIBLE, answer.visibility)
        card.performClick()
        assertEquals(View.GONE, answer.visibility)
        assertEquals(180F, icon.rotation)
        card.performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals(0F, icon.rotation)
    }
}
