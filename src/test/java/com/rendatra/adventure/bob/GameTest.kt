package com.rendatra.adventure.bob

import android.app.Activity
import android.app.AlertDialog
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class GameTest {

    /** Clicks [button] on [from] and opens the screen that it starts. */
    private fun open(from: Activity, button: Int): Activity {
        from.findViewById<TextView>(button).performClick()
        val next = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    private fun menu() = open(launch(WelcomeActivity::class.java).setup().get(), R.id.main_menu_btn) as MainMenu

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun menuOpensTheGameTheOptionsAndHelp() {
        val menu = menu()
        assertNotNull(menu.supportActionBar)
        assertTrue(open(menu, R.id.play_game) is PlayGame)
        assertTrue(open(menu, R.id.options) is OptionsPage)
        menu.findViewById<Button>(R.id.help).performClick()
        val help = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertTrue(help.contains(menu.getString(R.string.help_page_text_1)) && help.contains(menu.getString(R.string.help_page_text_2)))
    }

    private fun checked(group: RadioGroup) = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))

    @Test
    fun optionsStartAtTheDefaultsAndKeepAChoiceForTheGame() {
        val menu = menu()
        val options = open(menu, R.id.options)
        val board = options.findViewById<RadioGroup>(R.id.board_size_radio)
        val diamonds = options.findViewById<RadioGroup>(R.id.diamonds_size_radio)
        assertEquals(listOf(3, 4), listOf(board.childCount, diamonds.childCount))
        assertEquals(options.resources.getInteger(R.integer.default_board_size), checked(board))
        assertEquals(options.resources.getInteger(R.integer.default_diamond), checked(diamonds))

        board.getChildAt(2).performClick()
        diamonds.getChildAt(3).performClick()
        assertTrue((options as OptionsPage).onSupportNavigateUp() && options.isFinishing)
        val again = open(menu, R.id.options)
        assertEquals(2, checked(again.findViewById(R.id.board_size_radio)))
        assertEquals(3, checked(again.findViewById(R.id.diamonds_size_radio)))

        val game = open(menu, R.id.play_game)
        val table = game.findViewById<TableLayout>(R.id.tableForButtons)
        assertEquals(listOf(6, 15), listOf(table.childCount, (table.getChildAt(0) as TableRow).childCount))
        assertEquals("20", text(game, R.id.total_diamonds))
    }

    @Test
    fun scansCountHiddenDiamondsAndFindingThemAllWins() {
        val game = open(menu(), R.id.play_game) as PlayGame
        val table = game.findViewById<TableLayout>(R.id.tableForButtons)
        val columns = (table.getChildAt(0) as TableRow).childCount
        assertEquals(listOf(4, 6), listOf(table.childCount, columns))
        assertEquals("6", text(game, R.id.total_diamonds))
        val cells = (0 until table.childCount).flatMap { row -> (0 until columns).map { (table.getChildAt(row) as TableRow).getChildAt(it) as Button } }
        val hidden = PlayGame::class.java.getDeclaredField("hidden").apply { isAccessible = true }.get(game) as BooleanArray
        val diamonds = hidden.indices.filter { hidden[it] }
        assertEquals(6, diamonds.size)
        fun crosses(a: Int, b: Int) = a / columns == b / columns || a % columns == b % columns
        fun count(cell: Int) = hidden.indices.count { hidden[it] && crosses(it, cell) }

        // A plain cell that shares a row or column with a diamond.
        val diamond = diamonds.first { found -> hidden.indices.any { !hidden[it] && crosses(it, found) } }
        val plain = hidden.indices.first { !hidden[it] && crosses(it, diamond) }
        val before = count(plain)
        cells[plain].performClick()
        cells[plain].performClick()
        assertEquals(before.toString(), cells[plain].text)
        assertEquals("1", text(game, R.id.number_scans))

        cells[diamond].performClick()
        assertEquals("1", text(game, R.id.found_diamond))
        assertEquals((before - 1).toString(), cells[plain].text)
        assertEquals("1", text(game, R.id.number_scans))
        cells[diamond].performClick()
        assertEquals(count(diamond).toString(), cells[diamond].text)
        assertEquals("2", text(game, R.id.number_scans))

        diamonds.filter { it != diamond }.forEach { cells[it].performClick() }
        assertEquals("6", text(game, R.id.found_diamond))
        val won = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(game.getString(R.string.play_game_text_2), shadowOf(won).title)
        won.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { game.isFinishing }
    }
}
